/*
 * Shares a web page link to WeChat as a chat message or a timeline post. A single lazily made
 * instance keeps the IWXAPI handle and the application context. initApi, called directly or
 * through isWxReady, must run before shareWebpage, which reads the lateinit context. When WeChat
 * is missing or too old, the readiness check shows a toast and returns false.
 */
package app.share.wechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.rx.showCenterToast
import com.tencent.mm.sdk.modelmsg.SendMessageToWX
import com.tencent.mm.sdk.modelmsg.WXMediaMessage
import com.tencent.mm.sdk.modelmsg.WXWebpageObject
import com.tencent.mm.sdk.openapi.IWXAPI
import com.tencent.mm.sdk.openapi.WXAPIFactory
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.model.vo.bean.ShareBean

class WeiXinUtils {

    companion object {
        /**
         * SYNCHRONIZED lazy creates one instance even if threads race on first access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WeiXinUtils()
        }
    }

    var wxApi: IWXAPI? = null
    lateinit var req: SendMessageToWX.Req
    lateinit var context: Context


    fun isWxReady(context: Context): Boolean {
        initApi(context)
        // return inside run leaves isWxReady itself; ?: false covers wxApi still being null.
        return wxApi?.run {
            return when {
                !isWXAppInstalled -> {
                    showCenterToast("请先安装微信应用");false
                }
                !isWXAppSupportAPI -> {
                    showCenterToast("请先更新微信应用");false
                }
                else -> true
            }
        } ?: false
    }

    fun initApi(context: Context): WeiXinUtils {
        this.context = context.applicationContext
        // Only the first call creates and registers the API; later calls only refresh context.
        wxApi ?: let {
            wxApi = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID", false)
            wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
        return this
    }

    fun shareWebpage(data: ShareBean, scene: Int) {
        if (!isWxReady(context)) {
            return
        }
        val webpageObject = WXWebpageObject().apply {
            webpageUrl = data.url
        }
        val msg = WXMediaMessage(webpageObject).apply {
            title = data.title
            description = data.content
        }
        // The logo is scaled to 50x50 and the original recycled; bitmapToPngBytes recycles the
        // scaled copy once it is encoded.
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_logo)
        val bmp: Bitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true)
        bitmap.recycle()
        msg.thumbData = AssetUtils.bitmapToPngBytes(bmp, true)
        req = SendMessageToWX.Req()
        req.apply {
            // Tags the request with "webpage" followed by the current millis.
            transaction = withTimestamp("webpage")
            message = msg
            // 0 gives a chat session and 1 the timeline; any other value throws
            // IllegalAccessException before anything is sent.
            this.scene = when (scene) {
                0 -> SendMessageToWX.Req.WXSceneSession
                1 -> SendMessageToWX.Req.WXSceneTimeline
                else -> throw IllegalAccessException("暂不支持该类型分享")
            }
        }
        wxApi?.sendReq(req)
    }


    fun withTimestamp(s: String?): String {
        // A null s gives the millis alone.
        return s?.plus(System.currentTimeMillis()) ?: System.currentTimeMillis().toString()
    }

}
