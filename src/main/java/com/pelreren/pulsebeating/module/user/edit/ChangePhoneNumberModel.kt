/*
 * Drives a three-step phone flow. Type 0 checks the current number by SMS code, type 1 submits a
 * new number together with that earlier code, and type 2 binds a number without an old code. The
 * button commands run local checks first and then call the SMS and profile APIs. Their success
 * callbacks store the returned member, post RxBus events and open the success screen. initData
 * must run after type is set, because it picks every label from type.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.hwangjr.rxbus.RxBus
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.network.api.CommonService
import app.network.api.ProfileApi
import app.account.AccountManager
import app.network.ApiCallback

import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.UserInfoData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class ChangePhoneNumberModel(application: Application) : BaseToolBarViewModel(application) {
    /**
     * 0：验证旧手机
     * 1：输入新手机号
     * 2：绑定新手机号
     */
    var type = -1

    // 旧手机验证码
    var oldCode: String = ""

    // 手机号
    val mobile: ObservableField<String> by lazy { ObservableField<String>() }

    // 手机号字段名称
    val mobileStr: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * Placeholder text for the phone input, set for each step by initData.
     */
    val mobileHint: ObservableField<String> by lazy { ObservableField<String>() }

    // 验证码
    val verifyCode: ObservableField<String> by lazy { ObservableField<String>() }

    // 验证码按钮文本
    val verifyBtnText: ObservableField<String> by lazy { ObservableField<String>("获取验证码") }

    // 验证码按钮是否可点击
    val verifyBtnEnabled: ObservableBoolean by lazy { ObservableBoolean(true) }

    /**
     * Holds the running countdown so that initData can stop it when the new-number step begins.
     */
    private var disposable: Disposable? = null

    // 下一步文本
    val nextStr: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * Submits only when both the number and the code are non-empty; checkParams shows the toast
     * otherwise.
     */
    val nextStepClick = Command<Any>(object : Action {
        override fun call() {
            if (checkParams()) submitData()
        }

    })

    val getCodeClick = Command<Any>(object : Action {
        override fun call() = getCode()

    })

    /**
     * 校验手机号
     */
    private fun checkMobile(): Boolean {
        // Only null or empty input is rejected; the number's format is not checked here.
        if (mobile.get().isNullOrEmpty()) {
            showCenterToast("请输入正确的手机号码")
            return false
        }
        return true
    }

    private fun checkParams(): Boolean {
        if (!checkMobile()) return false
        if (verifyCode.get().isNullOrEmpty()) {
            showCenterToast("请输入验证码")
            return false
        }
        return true
    }

    /**
     * 验证码倒计时
     */
    @SuppressLint("CheckResult")
    private fun countdown() {
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first value at once and then
        // one per second, so the button reads "60秒" down to "0秒" over about a minute; at it = 15
        // it shows "45秒". On completion the button is enabled again. The chain is bound through
        // lifecycleProvider, so it ends with the screen.
        disposable = Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .doOnNext {
                    verifyBtnEnabled.set(false)
                    verifyBtnText.set("${60 - it}秒")
                }.doOnComplete {
                    verifyBtnText.set("重新获取")
                    verifyBtnEnabled.set(true)
                }.subscribe()
    }

    //获取验证码
    private fun getCode() {
        if (!checkMobile()) return
        // The !! holds because checkMobile has just rejected null or empty input. The countdown
        // starts only in onSuccess, so a failed send leaves the button clickable.
        CommonService().sendVerifyCode(mobile.get()!!, object : ApiCallback<BaseResp<Any>>() {
            override fun onSuccess(t: BaseResp<Any>) {
                countdown()
                showCenterToast("验证码发送成功")
            }
        }, lifecycleProvider)
    }

    private fun submitData() {
        when (type) {
            // Step 0 sends no request. It opens this activity again with step 1 and passes the
            // entered code as "code", which the activity's onNewIntent stores as oldCode.
            0 -> {
                val bundle = Bundle().apply {
                    putInt("type", 1)
                    putString("code", verifyCode.get()!!)

                }
                startActivity(ChangePhoneNumberActivity::class.java, bundle)

            }
            // Changes the number using the old phone's code. On success the stored user is
            // replaced with the returned member, and the success screen opens with type 0 before
            // this screen closes.
            1 -> {
                ProfileApi().changeMobile(mobile.get()!!, oldCode, verifyCode.get()!!, object : ApiCallback<UserInfoData>() {
                    override fun onSuccess(t: UserInfoData) {
                        AccountManager.instance.saveUser(t.member)
                        RxBus.get().post("update_user_info", Event.MessageEvent())
                        val bundle = Bundle().apply { putInt("type", 0) }
                        startActivity(ChangeMobileSuccessActivity::class.java, bundle)
                        finish()
                    }

                }, lifecycleProvider)
            }
            // Makes the same call without an old code; here the success screen gets type 1.
            2 -> {
                //绑定手机号码
                ProfileApi().changeMobile(mobile.get()!!, null, verifyCode.get()!!, object : ApiCallback<UserInfoData>() {
                    override fun onSuccess(t: UserInfoData) {
                        AccountManager.instance.saveUser(t.member)
                        RxBus.get().post("update_user_info", Event.MessageEvent())
                        val bundle = Bundle().apply { putInt("type", 1) }
                        startActivity(ChangeMobileSuccessActivity::class.java, bundle)
                        finish()
                    }
                }, lifecycleProvider)

            }
        }
        // Posted for every type right after the request is started, so it fires before any server
        // reply arrives.
        RxBus.get().post("refresh_user_data", Event.MessageEvent())
    }

    /**
     * Sets the title and labels from type; it runs after type is assigned, both on first show and
     * on a new intent.
     */
    fun initData() {
        when (type) {
            0 -> {
                toolBarData.titleText = "更换手机号码"
                mobileStr.set("原手机号")
                mobileHint.set("请输入原手机号")
                nextStr.set("下一步")
                val bean = AccountManager.instance.getUser()
                // Prefills the current number from the stored account; the !! throws if no user is
                // stored.
                mobile.set(bean!!.mobile)
            }
            1 -> {
                toolBarData.titleText = "更换手机号码"
                mobileStr.set("新手机号")
                mobileHint.set("请输入新手机号")
                nextStr.set("完成")
                // Stops any countdown left from step 0 and resets the button, so the new number
                // can request its own code.
                disposable?.dispose()
                verifyBtnEnabled.set(true)
                verifyBtnText.set("获取验证码")
                mobile.set("")
                verifyCode.set("")

            }
            2 -> {
                toolBarData.titleText = "绑定手机号"
                mobileStr.set("手机号")
                mobileHint.set("请输入手机号")
                nextStr.set("绑定")
                mobile.set("")
            }
        }
    }
}
