/*
 * Drives a forgot-password screen: data-bound fields hold the phone number, two password entries,
 * the verification code and two visibility toggles, and Commands bound to the view call the
 * private methods. Requesting a code first checks the phone field, then calls sendVerifyCode, and
 * only on success starts a 60-second countdown that disables the code button. Submitting runs
 * checkParams, which stops at the first failed rule with a toast, then calls resetPassword;
 * success flips requestSuccessDialog for the view to observe. Network calls and the countdown are
 * tied to lifecycleProvider.
 */
package com.pelreren.pulsebeating.module.user.find

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.network.api.AuthApi
import app.network.api.CommonService
import app.input.filter.RegexValidator
import app.network.ApiCallback

import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class ForgetPasswordViewModel(application: Application) : BaseToolBarViewModel(application) {

    val mobile by lazy { ObservableField<String>() }
    val passWord by lazy { ObservableField<String> () }
    val pSwitchObservable by lazy { ObservableBoolean(false) }
    val verifyPassword by lazy { ObservableField<String> () }
    val pVerifySwitchObservable by lazy { ObservableBoolean(false) }
    val verifyCode by lazy { ObservableField<String>() }
    val verifyBtnText by lazy { ObservableField<String>("获取验证码") }
    val verifyBtnEnabled by lazy { ObservableBoolean(true) }

    /**
     * Toggled rather than set to true, so each success changes the value and notifies observers
     * even if it was already true.
     */
    val requestSuccessDialog by lazy { ObservableBoolean(false) }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "忘记密码"
    }


    val findPwdClick = Command<Any>(Action {
        resetCommit()
    })


    val getCodeClick = Command<Any>(Action {
        getCode()
    })


    val passwordShowSwitchOnClick = Command<Any>(Action {
        pSwitchObservable.set(!pSwitchObservable.get())
    })


    val pwdVerifyShowSwitchOnClick = Command<Any>(Action {
        pVerifySwitchObservable.set(!pVerifySwitchObservable.get())
    })


    /**
     * 验证手机号
     */
    private fun checkMobile(): Boolean {
        if (mobile.get().isNullOrEmpty()) {
            showCenterToast("请输入正确的手机号码")
            return false
        }
        return true
    }

    /**
     * 验证输入的信息
     */
    private fun checkParams(): Boolean {
        if (!checkMobile()) {
            return false
        }
        if (passWord.get().isNullOrEmpty()) {  // 没输入密码
            showCenterToast("请输入密码")
            return false
        }
        // The `!!` holds because the previous check returned on null or empty; e.g. "123456"
        // passes the length range but is all digits, so both password fields are cleared.
        if (passWord.get()!!.length !in 6..30 || RegexValidator.isNumericCode(passWord.get()!!)) {  //密码位数不在6-30之间或为纯数字
            showCenterToast("请输入6-30位非纯数字密码")
            passWord.set("")
            verifyPassword.set("")
            return false
        } else {
            // Only reached when the first password is valid, so a bad first password is reported
            // before a missing confirmation.
            if (verifyPassword.get().isNullOrEmpty()) {  //  没有再次输入密码
                showCenterToast("请再次输入密码")
                return false
            }
        }

        // Both values are non-empty here, so this only catches a real mismatch between the two
        // entries.
        if (passWord.get() != verifyPassword.get()) {  //两次输入的不一致
            showCenterToast("两次密码输入不一致")
            return false
        }
        if (verifyCode.get().isNullOrEmpty()) {   //没有输入验证码
            showCenterToast("请输入验证码")
            return false
        }
        return true

    }

    /**
     * 开始倒计时
     */
    @SuppressLint("CheckResult")
    private fun countdown() {
        // Emits 0 through 60 starting immediately, one per second, so the label runs 60秒 down to
        // 0秒 over 61 ticks before completion restores the button.
        Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .doOnNext {
                    // Set on every tick, so the button stays disabled for the whole countdown.
                    verifyBtnEnabled.set(false);
                    verifyBtnText.set((60 - it).toString() + "秒")
                }
                .doOnComplete {
                    verifyBtnText.set("重新获取");
                    verifyBtnEnabled.set(true);
                }
                .subscribe()
    }


    /**
     * 请求获取验证码
     */
    private fun getCode() {
        if (checkMobile())
            CommonService().sendVerifyCode(mobile.get()!!, object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                    // The countdown starts only after a successful send, so a failed request
                    // leaves the button enabled for a retry.
                    countdown()
                    showCenterToast("验证码发送成功")
                }
            }, lifecycleProvider)
    }

    /**
     * 重置密码的请求
     */
    private fun resetCommit() {
        if (checkParams())
            // The `!!` assertions hold because checkParams returns true only after every field
            // passed its non-empty check.
            AuthApi().resetPassword(mobile.get()!!, passWord.get()!!, verifyCode.get()!!, object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    showCenterToast("您已修改成功")
                    requestSuccessDialog.set(!requestSuccessDialog.get())
                }
            }, lifecycleProvider)

    }
}
