/*
 * Stand-in for the old WeChat open SDK (com.tencent.mm.sdk), which no registry here serves:
 * written from this app's calls. WeChat sign-in and sharing are not rebuilt; this stand-in lets
 * the code run as on a device without WeChat: the app reports WeChat as not installed and requests
 * are not delivered.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    /** Hands a request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}
