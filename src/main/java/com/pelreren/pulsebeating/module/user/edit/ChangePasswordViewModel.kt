/*
 * Holds the state of a change-password form that the layout binds to: three text fields, a
 * show/hide flag for each, and a success flag. Each toggle command inverts its own visibility
 * flag. changePwdClick runs checkParams, and only when it returns true sends the old and new
 * passwords through UserInfoApi.changePassword, tied to lifecycleProvider. On success the view
 * learns of the result through changePWDSuccess. onCreate sets the toolbar title.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.network.api.UserInfoApi
import app.network.ApiCallback
import app.input.filter.RegexValidator
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel

class ChangePasswordViewModel(application: Application) : BaseToolBarViewModel(application) {
    val oldPassWord: ObservableField<String> by lazy { ObservableField<String>() }
    /**
     * Each "Switch" flag starts false and is changed only by its matching command below.
     */
    val pOldSwitchObservable: ObservableBoolean by lazy { ObservableBoolean(false) }
    val passWord: ObservableField<String> by lazy { ObservableField<String>() }
    val pSwitchObservable: ObservableBoolean by lazy { ObservableBoolean(false) }
    val verifyPassword: ObservableField<String> by lazy { ObservableField<String>() }
    val pVerifySwitchObservable: ObservableBoolean by lazy { ObservableBoolean(false) }
    /**
     * The value is inverted on each success rather than set to true, so a second success still
     * registers as a change.
     */
    val changePWDSuccess: ObservableBoolean by lazy { ObservableBoolean(false) }

    val passwordShowSwitchOnClick: Command<Any?> =
        Command(object : Action {
            override fun call() {
                pSwitchObservable.set(!pSwitchObservable.get())
            }
        })

    val pwdVerifyShowSwitchOnClick: Command<Any?> =
        Command(object : Action {
            override fun call() {
                pVerifySwitchObservable.set(!pVerifySwitchObservable.get())
            }
        })

    val pwdOldShowSwitchOnClick: Command<Any?> =
        Command(object : Action {
            override fun call() {
                pOldSwitchObservable.set(!pOldSwitchObservable.get())
            }
        })

    val changePwdClick: Command<Any?> =
        Command(object : Action {
            override fun call() {
                changPassword()
            }
        })

    /**
     * checkParams has already rejected null or empty old and new values, so the non-null
     * assertions below hold on this path.
     */
    private fun changPassword() {
        if (checkParams()) {
            UserInfoApi().changePassword(
                oldPassWord.get()!!,
                passWord.get()!!,
                object : ApiCallback<BaseResp<Any?>>() {
                    override fun onSuccess(t: BaseResp<Any?>) {
                        // Flipped to notify the view that the change succeeded
                        changePWDSuccess.set(!changePWDSuccess.get())
                    }
                }, lifecycleProvider
            )
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast each time, so a
     * form with several problems reports only the earliest one.
     */
    private fun checkParams(): Boolean {
        if (oldPassWord.get().isNullOrEmpty()) {
            showCenterToast("请输入原始密码")
            return false
        }
        if (passWord.get().isNullOrEmpty()) {
            showCenterToast("请输入新密码")
            return false
        }
        // The length check catches "12345" (5 characters), and a value is also rejected when
        // RegexValidator treats it as numeric. On failure both new-password fields are cleared, so
        // the user must retype both.
        if (passWord.get()!!.length !in (6..30) || RegexValidator.isNumericCode(passWord.get()!!)) {
            showCenterToast("请输入6-30位非纯数字密码")
            passWord.set("")
            verifyPassword.set("")
            return false
        }
        if (verifyPassword.get().isNullOrEmpty()) {
            showCenterToast("请再次输入新密码")
            return false
        }
        // This runs before the confirmation match, so a new password equal to the old one is
        // reported even when the confirmation differs.
        if (oldPassWord.get() == passWord.get()) {
            showCenterToast("新密码与旧密码重复")
            return false
        }

        if (verifyPassword.get() != passWord.get()) {
            showCenterToast("密码不一致")
            return false
        }
        return true
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "修改密码"
    }
}
