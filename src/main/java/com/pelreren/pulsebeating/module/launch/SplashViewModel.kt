/*
 * Loads the remote app configuration at startup, stores the returned member and settings, and
 * tells the activity to continue by toggling requestCityObservable. The two failure paths both
 * fall back on cached settings but act differently. onFailure continues the launch only when
 * cached settings exist. onError never continues and passes to the base handling only when no
 * cache exists.
 */
package com.pelreren.pulsebeating.module.launch

import android.app.Application
import androidx.databinding.ObservableBoolean
import app.account.AccountManager
import app.network.api.CommonService
import app.config.AppConfig
import app.network.ApiCallback
import c.q.a.net.error.ApiException
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.model.vo.bean.VersionBean
import com.pelreren.pulsebeating.model.vo.result.AppConfigData

class SplashViewModel(application: Application) : BaseViewModel(application) {

    var isUpdate = false    // 是否需要升级
    lateinit var versionData: VersionBean
    /**
     * Only changes matter, not the stored value, since the activity listens for property changes.
     */
    val requestCityObservable: ObservableBoolean by lazy { ObservableBoolean(false) }

    /**
     * 检查版本号
     */
    private fun checkVersion(versionCode: String) {
        // Dots are stripped and the rest compared as a number: "1.0.1" becomes 101 and sets
        // isUpdate, "1.0.0" becomes 100 and does not; any non-digit left over throws
        // NumberFormatException.
        if (versionCode.replace(".", "").toInt() > 100) {
            this.isUpdate = true
        }
    }

    fun initConfig() {
        CommonService().getAppConfig(object : ApiCallback<AppConfigData>() {
            override fun onError(e: ApiException) {
                // With cached settings the error is swallowed without toggling, so the splash does
                // not advance.
                if (AppConfig.instance.loadSettings() == null) {
                    super.onError(e)
                }
            }

            override fun onSuccess(result: AppConfigData) {
                val member = result.member
                if (member != null) {
                    AccountManager.instance.saveUser(member)
                }
                AppConfig.instance.saveSettings(result.setting)
                // Toggling instead of set(true) guarantees a change, and ObservableBoolean
                // notifies only when the value differs, so every success reaches the activity.
                requestCityObservable.set(!requestCityObservable.get())
            }

            override fun onFailure(e: ApiException) {
                // Without a cached copy the launch stops here and the splash stays.
                if (AppConfig.instance.loadSettings() != null) {
                    requestCityObservable.set(!requestCityObservable.get())
                }
            }
        }, lifecycleProvider)
    }
}
