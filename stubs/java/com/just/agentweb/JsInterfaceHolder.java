/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry here serves: written from this
 * app's calls. Holds the objects a page's scripts may call.
 */
package com.just.agentweb;

public interface JsInterfaceHolder {

    /** Exposes object to the page's scripts under name. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
