/*
 * Reads the order from source, registers its app id with a new IWXAPI, and copies each order field
 * onto a PayReq before sending it. Only failures are reported from this class; nothing here calls
 * a success callback.
 */
package com.app.main.feature.pay.task;

import android.app.Activity;

import com.app.core.error.PayError;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import pay.model.BasePayExecutor;
import pay.model.data.WeixinPayData;

/**
 * Hands the prepared order to WeChat; reports onFailure when the data is invalid or WeChat does not
 * take the request.
 */
public class WeixinPayTask extends BasePayExecutor<WeixinPayData> {

    /**
     * The reference is weak, so a pending task does not keep the activity alive. Once the activity
     * is collected, get() hands null to createWXAPI.
     */
    public WeakReference<Activity> activityRef;

    public WeixinPayTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void execute() {
        WeixinPayData weixinPayData = source.get();
        if (weixinPayData == null || !weixinPayData.isValid()) {
            // Code -2 marks missing or invalid data, as distinct from -1 when sending the request
            // fails.
            listener.onFailure(new PayError(-2, "无法初始化支付平台"));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activityRef.get(), weixinPayData.appId);
        api.registerApp(weixinPayData.appId);
        PayReq req = new PayReq();
        req.appId = weixinPayData.appId;
        req.partnerId = weixinPayData.partnerId;
        req.prepayId = weixinPayData.prepayId;
        req.packageValue = weixinPayData.packageValue;
        req.nonceStr = weixinPayData.nonceStr;
        req.timeStamp = weixinPayData.timeStamp;
        req.sign = weixinPayData.sign;
        if (!api.sendReq(req)) {
            listener.onFailure(new PayError(-1, "无法调起微信支付"));
        }
    }
}
