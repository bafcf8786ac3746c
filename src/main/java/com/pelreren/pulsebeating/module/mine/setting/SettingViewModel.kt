/*
 * Holds the click commands of the settings screen and the logout flow. Dialog requests are
 * signalled by flipping ObservableBooleans that SettingActivity watches. Navigation commands open
 * other screens directly. After the user confirms, logoutCommit calls the logout API and then runs
 * the same local logout whether the request succeeds or errors.
 */
package com.pelreren.pulsebeating.module.mine.setting

import android.app.Application

import androidx.databinding.ObservableBoolean

import app.network.api.AuthApi
import app.account.AccountManager
import app.network.ApiCallback
import app.command.Action
import app.command.Command

import com.hwangjr.rxbus.RxBus
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.user.edit.EditProfileActivity
import com.pelreren.pulsebeating.module.user.login.LoginActivity
import com.pelreren.pulsebeating.module.user.manager.AccountManageActivity

class SettingViewModel(application: Application) : BaseToolBarViewModel(application) {

    // Toggled to tell the activity to show the matching dialog
    val requestLogoutDialog: ObservableBoolean = ObservableBoolean(false)
    val requestClearCacheDailog: ObservableBoolean = ObservableBoolean(false)
    val logOutClick = Command<Any>(object : Action {
        override fun call() {
            // ObservableBoolean only notifies when its value changes. Setting true on a flag that
            // is already true would be silent, so a second tap would show no dialog. Flipping the
            // flag makes every tap a change.
            requestLogoutDialog.set(!requestLogoutDialog.get())
        }
    })

    val jumpEditProfileClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(EditProfileActivity::class.java)
        }
    })

    val jumpAcountManageClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(AccountManageActivity::class.java)
        }
    })

    val jumpClearCacheClick = Command<Any>(object : Action {
        override fun call() {
            requestClearCacheDailog.set(!requestClearCacheDailog.get())
        }
    })

    fun logoutCommit() {
        AuthApi().logout(object  : ApiCallback<BaseResp<Any?>>() {
            override fun onSuccess(t: BaseResp<Any?>) {
                logout()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Local logout also runs after the base error handling, so a failed request still
                // signs the user out on the device.
                logout()
            }
        } ,lifecycleProvider)
    }

    /**
     * The account is cleared first, and the "update_user_info" event is posted after that.
     * Subscribers that handle the event therefore run with the account already logged out. Then
     * the login screen opens and this one closes.
     */
    private fun logout() {
        AccountManager.instance.logoutOnce()
        RxBus.get().post("update_user_info", Event.MessageEvent())
        startActivity(LoginActivity::class.java)
        finish()
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "设置"
    }
}
