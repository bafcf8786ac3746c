/*
 * Weixin payment request data: the constructor parses the order JSON into seven string fields,
 * isValid checks that they are all non-empty, and get and asSelf return this object.
 */
package pay.model.data;

import android.text.TextUtils;

import pay.model.PayOrder;
import pay.model.contract.PayDataSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付请求数据
 */
public class WeixinPayData implements PayDataSource {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;


    public WeixinPayData(PayOrder payload) {
        parseJson(payload);
    }

    @Override
    public Object get() {
        return asSelf();
    }

    /**
     * Each && step short-circuits, so the result turns false at the first null or empty field.
     */
    public boolean isValid(){
        boolean valid = true;
        valid = valid && !TextUtils.isEmpty(appId);
        valid = valid && !TextUtils.isEmpty(partnerId);
        valid = valid && !TextUtils.isEmpty(prepayId);
        valid = valid && !TextUtils.isEmpty(nonceStr);
        valid = valid && !TextUtils.isEmpty(partnerId);
        valid = valid && !TextUtils.isEmpty(timeStamp);
        valid = valid && !TextUtils.isEmpty(sign);
        valid = valid && !TextUtils.isEmpty(packageValue);
        return valid;
    }

    /**
     * getString throws when a key is missing, so parsing stops there: earlier fields keep their
     * values, later ones stay null, and the exception is only printed. Example: JSON lacking
     * "noncestr" leaves nonceStr, timeStamp and sign null, so isValid returns false.
     */
    public final void parseJson(PayOrder payload) {
        final String json = payload.getOrderInfo();

        try {
            JSONObject obj = new JSONObject(json);
            appId = obj.getString("appid");
            partnerId = obj.getString("partnerid");
            prepayId = obj.getString("prepayid");
            // This is a fixed value, not read from the JSON, and it is set only once the three
            // earlier keys were found.
            this.packageValue = "Sign=WXPay";
            nonceStr = obj.getString("noncestr");
            timeStamp = obj.getString("timestamp");
            sign = obj.getString("sign");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public WeixinPayData asSelf() {
        return this;
    }

    @Override
    public String toString() {
        return "WeiXinPayData{" +
                "appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
