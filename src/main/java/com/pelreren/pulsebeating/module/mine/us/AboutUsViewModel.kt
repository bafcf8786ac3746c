/*
 * Backs the about screen: the version label, the agreement link, a rating button that is not yet
 * open, and the update check. The update command starts Bugly's upgrade check and also queries the
 * app's own version endpoint. When the endpoint reports a newer version, versionData is stored and
 * showTips is flipped so AboutUsActivity shows its dialog. A separate RxBus subscriber on
 * "upgrade_no_version" shows the up-to-date toast.
 */
package com.pelreren.pulsebeating.module.mine.us

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.network.api.CommonService
import app.network.ApiCallback
import app.command.Action
import app.command.Command
import app.rx.showCenterToast

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

import com.tencent.bugly.beta.Beta
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.VersionBean
import com.pelreren.pulsebeating.model.vo.result.VersionNewData
import com.pelreren.pulsebeating.module.common.agreement.CommonRichTextActivity

class AboutUsViewModel(application: Application) : BaseToolBarViewModel(application) {

    val versionName: ObservableField<String> by lazy { ObservableField<String>() }
    val showTips: ObservableBoolean by lazy { ObservableBoolean(false) }
    /**
     * Stays unset until updateVersion receives a response, so reading it is only valid after
     * showTips has changed.
     */
    lateinit var versionData: VersionBean
    val updateVersionClick = Command<Any>(object : Action {
        override fun call() {
            // Both checks run on every click, independently of each other.
            Beta.checkUpgrade()
            updateVersion()
        }
    })



    val serviceAgreementClick = Command<Any>(object : Action {
        override fun call() {
            val bundle = Bundle()
            bundle.putString("RICH_TEXT_KEY", "user_agreement")
            startActivity(CommonRichTextActivity::class.java, bundle)
        }
    })

    val commentUsClick = Command<Any>(object : Action {
        override fun call() {
            showCenterToast("该功能暂未开放")
        }
    })

    private fun updateVersion() {
        CommonService().getNewVersion(object : ApiCallback<VersionNewData>() {
            // Only the success path is overridden, so a failed request shows nothing from this
            // callback.
            override fun onSuccess(t: VersionNewData) {
                versionData = t.version
                // Version digits joined, e.g. "1.0.0" becomes 100
                val version = versionData.version.replace(".", "")
                // Worked example: "1.2.0" gives 120, which is above 100, so showTips flips.
                // "1.0.0" gives exactly 100, so the toast shows instead. Only dots are removed, so
                // "1.10.0" gives 1100. toInt throws NumberFormatException if anything other than
                // digits remains.
                if (version.toInt() > 100) showTips.set(!showTips.get())
                else showCenterToast("当前已是最新版本")
            }
        }, lifecycleProvider)
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "\u5173\u4e8e\u8109\u549a\u549a"
        // The displayed version is fixed text set here, and it matches the 100 threshold used in
        // updateVersion.
        versionName.set("1.0.0")
    }

    /**
     * Called on the main thread for events posted under the "upgrade_no_version" tag. The event's
     * contents are not used.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("upgrade_no_version")])
    fun onUpgradeNoVersion(event: Event.MessageEvent) {
        showCenterToast("当前已是最新版本")
    }
}
