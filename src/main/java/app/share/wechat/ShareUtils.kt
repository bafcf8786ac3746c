/*
 * Shares a link to QQ through the Tencent SDK after checking that the QQ package is installed. The
 * listener gets the SDK's share callbacks only when QQ is found; otherwise a centred toast is
 * shown.
 */
package app.share.wechat

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import app.rx.showCenterToast
import com.pelreren.pulsebeating.model.vo.bean.ShareBean
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

object ShareUtils {

    fun isQqInstalled(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        // Scans every installed package for an exact package-name match.
        val infoList = packageManager.getInstalledPackages(0)
        for (i in infoList.indices) {
            val pn = infoList[i].packageName
            if (pn.equals("com.tencent.mobileqq")) {
                return true
            }
        }
        return false
    }

    fun shareToQq(activity: Activity, shareData: ShareBean,listener: IUiListener) {
        val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity)
        val isInstall = isQqInstalled(activity)
        if (isInstall) {
            val params = Bundle()
            params.putInt(
                "req_type",
                1
            )
            params.putString("title", shareData.title)
            params.putString("summary", shareData.content)
            //这条分享消息被好友点击后的跳转URL。
            params.putString("targetUrl", shareData.url)
            // The safe call skips sharing if createInstance returned null.
            mTencent?.shareToQQ(activity,params,listener)
        } else {
            showCenterToast("请检查是否安装最新版QQ！")
        }
    }
}
