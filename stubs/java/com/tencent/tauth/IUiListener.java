/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry here serves: written from this
 * app's calls. QQ sharing is not rebuilt; this stand-in lets the code run as on a device without
 * a QQ client: a share reports through the given listener that no client is present.
 */
package com.tencent.tauth;

/** Result of a QQ request. */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
