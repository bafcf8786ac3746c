/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry here serves: written from this
 * app's calls. QQ sharing is not rebuilt; this stand-in lets the code run as on a device without
 * a QQ client: a share reports through the given listener that no client is present.
 */
package com.tencent.tauth;

/** Why a QQ request failed. */
public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
