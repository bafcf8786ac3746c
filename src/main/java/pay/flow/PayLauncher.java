/*
 * Static entry points that open PayActivity for a payment: the channel-specific overloads fix the
 * channel, the two-argument forms pass null params, and all of them reach startPay.
 */
package pay.flow;

import android.app.Activity;
import android.os.Bundle;

import com.pelreren.pulsebeating.component.pay.PayActivity;

import pay.model.PayChannel;

/**
 * 支付开启器
 */

public class PayLauncher {
    public static void startWeixinPay(final Activity activity, String payLoad) {
        startWeixinPay(activity, payLoad, null);
    }

    public static void startAliPay(final Activity activity, String payLoad) {
        startAliPay(activity, payLoad, null);
    }
    public static void startWeixinPay(final Activity activity, String payLoad, Bundle params) {
        startPay(activity, PayChannel.WEIXIN, payLoad, params);
    }

    public static void startAliPay(final Activity activity, String payLoad, Bundle params) {
        startPay(activity, PayChannel.ALI, payLoad, params);
    }

    public static void startPay(final Activity activity, PayChannel channel, String payLoad, Bundle params) {
        // Every channel passes the same value 1010 to PayActivity.start, along with the channel,
        // the payload string and the optional Bundle.
        PayActivity.start(activity, channel, payLoad, params, 1010);
    }

}
