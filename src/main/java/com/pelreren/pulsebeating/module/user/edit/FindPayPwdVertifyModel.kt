/*
 * Drives a phone-verification step that leads to setting a pay password. onCreate fills
 * phoneNumber from the logged-in account, and getCodeClick asks CommonService to send a code. When
 * that request succeeds, a 60-second countdown disables the code button. verifyCodeClick validates
 * both fields and has the server check the code; on success it opens SetPayPwdActivity with the
 * code in the bundle and closes this screen.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.network.api.CommonService
import app.account.AccountManager
import app.network.ApiCallback
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class FindPayPwdVertifyModel(application: Application) : BaseToolBarViewModel(application) {

    val phoneNumber: ObservableField<String> by lazy { ObservableField<String>() }

    val verifyCode: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * The button label and enabled flag are changed only by countdown, which restores the button
     * when it finishes.
     */
    val verifyBtnText: ObservableField<String> by lazy { ObservableField<String>("获取验证码") }

    val verifyBtnEnabled: ObservableBoolean by lazy { ObservableBoolean(true) }

    val getCodeClick: Command<Any> = Command(object : Action {
        override fun call() {
            // A null number sends no request and shows no message.
            phoneNumber.get()?.let {
                CommonService().sendVerifyCode(
                    it,
                    object : ApiCallback<BaseResp<Any>>() {
                        override fun onSuccess(t: BaseResp<Any>) {
                            // The countdown starts only after the server accepts the send request.
                            countdown()
                            showCenterToast("验证码发送成功")
                        }
                    },
                    lifecycleProvider
                )
            }

        }
    })

    val verifyCodeClick: Command<Any> = Command(object : Action {
        override fun call() {
            if (checkParams()) {
                val commonService = CommonService()
                commonService.checkVerifyCode(
                    phoneNumber.get()!!,
                    verifyCode.get()!!,
                    object : ApiCallback<BaseResp<Any>>() {
                        override fun onSuccess(t: BaseResp<Any>) {
                            val bundle = Bundle()
                            // The verified code is passed on to SetPayPwdActivity under the key
                            // code.
                            bundle.putString("code",verifyCode.get())
                            startActivity(SetPayPwdActivity::class.java,bundle)
                            finish()
                        }
                    },
                    lifecycleProvider
                )
            }
        }
    })

    private fun checkMobile(): Boolean {
        val mobile: String? = phoneNumber.get()
        if (mobile.isNullOrEmpty()) {
            showCenterToast("请输入正确的手机号码")
            return false
        }
        return true
    }

    private fun checkParams(): Boolean {
        if (!checkMobile())
            return false

        if (verifyCode.get().isNullOrEmpty()) {
            showCenterToast("请输入验证码")
            return false
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun countdown() {
        // Emits 0 through 60, which is 61 ticks: the first comes at once and then one arrives each
        // second. The label 60 - it therefore runs from 60秒 down to 0秒, so the button stays
        // disabled for about 60 seconds.
        Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle())
            .doOnNext {
                verifyBtnEnabled.set(false)
                verifyBtnText.set((60 - it).toString() + "秒")
            }
            .doOnComplete {
                verifyBtnText.set("重新获取")
                verifyBtnEnabled.set(true)
            }
            .subscribe()
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "找回支付密码"
        val mUser = AccountManager.instance.getUser()
        // Requires a logged-in user: if getUser returns null, the assertion throws here.
        phoneNumber.set(mUser!!.mobile)
    }

}
