/*
 * Checks through the Weixin SDK whether the Weixin app is installed and supports its API, and
 * shows a short toast when it does not.
 */
package pay.flow;

import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.PelrerenApplication;

/**
 * 微信可用性检测
 */

public class WeixinAvailability {

    //检测微信
    public static boolean checkAvailable() {
        if (isInstalled()) {
            return true;
        }else{
            Toast.makeText(PelrerenApplication.context,PelrerenApplication.context.getString(R.string.share_error_wechat),Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 微信是否已安装且支持API
     */
    public static boolean isInstalled() {
        // A new IWXAPI is created on each call, from the application context.
        IWXAPI api = WXAPIFactory.createWXAPI(PelrerenApplication.context, "YOUR_WECHAT_APP_ID");
        return api.isWXAppInstalled() && api.isWXAppSupportAPI();
    }

}
