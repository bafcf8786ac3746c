/*
 * Backs MainActivity. On create, it initializes the upgrade module and tags crash reports with the
 * user's code. It handles push tags and binds the push registration id to the account when logged
 * in. RxBus-annotated methods react to login, jump and background events: loginSuccess repeats the
 * push binding and crash tagging, jumpObservable is toggled for MainActivity to select tab 1, and
 * runInBackground asks for an upgrade check. loadUserInfo fetches the profile, saves it and
 * broadcasts update_user_info.
 */
package com.pelreren.pulsebeating.module.main

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import app.account.AccountManager
import app.network.api.CommonService
import app.network.api.UserInfoApi
import app.network.ApiCallback
import app.core.AppContext
import app.log.LogHelper
import c.q.a.util.DeviceInfo
import cn.jpush.android.api.JPushInterface
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.UserInfoData

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 内部类，用于处理用户信息请求的回调
     */
    class UserInfoCallback : ApiCallback<UserInfoData>() {
        /**
         * The member is saved before posting, so subscribers to update_user_info read the new
         * user.
         */
        override fun onSuccess(result: UserInfoData) {
            AccountManager.instance.saveUser(result.member)
            RxBus.get().post("update_user_info", Event.MessageEvent())
        }
    }

    class JPushIdCallback : ApiCallback<BaseResp<Any>>() {
        override fun onSuccess(result: BaseResp<Any>) {
            LogHelper.logInfo("jpush", "极光id绑定成功")
        }
    }

    val jumpObservable: ObservableBoolean by lazy { ObservableBoolean(false) }

    override fun onCreate() {
        super.onCreate()
        Beta.init(getApplication(), false)
        setBuglyUserData()
    }

    override fun onResume() {
        super.onResume()
        if (!JPushInterface.isPushStopped(getApplication())) {
            JPushInterface.resumePush(getApplication())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (JPushInterface.isPushStopped(getApplication())) {
            JPushInterface.stopPush(getApplication())
        }
    }

    fun uploadJPushId() {
        // Tags are the platform, a fixed version string and the device IMEI, sent on every call.
        val tagSet = setOf("android", "v1.0.0", DeviceInfo.getDeviceImei(AppContext.context))
        JPushInterface.setTags(getApplication(), 1, tagSet)

        // Binding needs a logged-in user and a non-empty id; otherwise nothing is sent, and
        // loginSuccess calls this again after login.
        if (AccountManager.instance.isLoggedIn()) {
            val registerId = JPushInterface.getRegistrationID(getApplication())
            if (registerId.isNotEmpty()) {
                CommonService().bindJpush(registerId, JPushIdCallback(), lifecycleProvider)
            }
        }
    }

    private fun setBuglyUserData() {
        // With no saved user the crash-report user id is left as it was.
        AccountManager.instance.getUser()?.let {
            CrashReport.setUserId(it.code.toString())
        }
    }

    @Subscribe(tags = [Tag("login_success")], thread = EventThread.MAIN_THREAD)
    fun loginSuccess(messageEvent: Event.MessageEvent) {
        uploadJPushId()
        setBuglyUserData()
    }

    @Subscribe(tags = [Tag("jump_orchard")], thread = EventThread.MAIN_THREAD)
    fun jumpOrchard(messageEvent: Event.MessageEvent) {
        // Toggling always changes the value, so MainActivity's callback fires on every
        // jump_orchard event.
        jumpObservable.set(!jumpObservable.get())
    }

    /**
     * 加载用户个人信息
     */
    fun loadUserInfo() {
        UserInfoApi().getAuthInfo(UserInfoCallback(), lifecycleProvider)
    }

    @Subscribe(tags = [Tag("run_in_background")], thread = EventThread.MAIN_THREAD)
    fun runInBackground(messageEvent: Event.MessageEvent) {
        // Runs each time run_in_background is posted.
        Beta.checkUpgrade(false, false)
    }
}
