/*
 * Stand-in for the old WeChat open SDK (com.tencent.mm.sdk), which no registry here serves:
 * written from this app's calls. WeChat sign-in and sharing are not rebuilt; this stand-in lets
 * the code run as on a device without WeChat: the app reports WeChat as not installed and requests
 * are not delivered.
 */
package com.tencent.mm.sdk.modelbase;

/** A request to WeChat. */
public abstract class BaseReq {

    /** Caller-chosen id that comes back with the answer. */
    public String transaction;
}
