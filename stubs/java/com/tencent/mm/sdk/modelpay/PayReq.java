/*
 * Stand-in for the old WeChat open SDK (com.tencent.mm.sdk), which no registry here serves:
 * written from this app's calls. WeChat sign-in and sharing are not rebuilt; this stand-in lets
 * the code run as on a device without WeChat: the app reports WeChat as not installed and requests
 * are not delivered.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** Payment request for an order the merchant server has prepared. */
public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
