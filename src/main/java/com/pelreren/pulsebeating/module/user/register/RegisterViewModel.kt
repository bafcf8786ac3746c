/*
 * Holds the registration form state for two-way data binding and runs the two network flows behind
 * its buttons. getCodeClick checks the mobile field, asks CommonService to send a code, and then
 * starts a 60-second button countdown. registerClick checks every field, builds a
 * RegisterRequestBody carrying the MD5 of the password, and calls AuthApi.register. On success the
 * returned user and token are stored, RxBus events are posted, and requestRegisterSuccessDialog is
 * flipped so the activity can react. Network calls and timers receive lifecycleProvider, which
 * ties them to the owner's lifecycle.
 */
package com.pelreren.pulsebeating.module.user.register

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import c.q.a.util.Md5Util
import app.rx.showCenterToast
import app.network.api.AuthApi
import app.network.api.CommonService
import app.account.AccountManager
import app.network.ApiCallback
import app.network.TokenManager
import app.input.filter.RegexValidator
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.requestbody.RegisterRequestBody
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.hwangjr.rxbus.RxBus

class RegisterViewModel(application: Application) : BaseToolBarViewModel(application) {
	val invitationCode by lazy { ObservableField<String>() }
	val mobile by lazy { ObservableField<String>() }
	val passWord by lazy { ObservableField<String>() }
	/**
	 * False means the password field is masked. passwordShowSwitchOnClick toggles it and
	 * RegisterActivity observes it.
	 */
	val pSwitchObservable by lazy { ObservableBoolean(false) }
	val verifyCode by lazy { ObservableField<String>() }
	val verifyBtnText by lazy { ObservableField<String>("获取验证码") }
	val verifyBtnEnabled by lazy { ObservableBoolean(true) }
	/**
	 * Its value carries no meaning; only its changes matter, since each success flips it.
	 */
	val requestRegisterSuccessDialog by lazy { ObservableBoolean(false) }

	override fun onCreate() {
		super.onCreate()
		toolBarData.titleText = "注册"
	}

	val registerClick = Command<Any>(object : Action {
		override fun call() {
			register()
		}
	})

	val getCodeClick = Command<Any>(object : Action {
		override fun call() {
			getCode()
		}
	})

	val passwordShowSwitchOnClick = Command<Any>(object : Action {
		override fun call() {
			pSwitchObservable.set(!pSwitchObservable.get())
		}
	})

	private fun checkMobile(): Boolean {
		// Only emptiness is checked here, with no format or length test on the number.
		if (mobile.get().isNullOrEmpty()) {
			showCenterToast("请输入正确的手机号码")
			return false
		}
		return true
	}

	private fun checkParams(): Boolean {
		if (!checkMobile()) {
			return false
		}
		if (passWord.get().isNullOrEmpty()) {
			showCenterToast("请输入密码")
			return false
		}
		// Rejects lengths outside 6..30 inclusive and any value RegexValidator.isNumericCode
		// accepts. For example, "abc12" (5 chars) fails and "abc123" passes the length test. The
		// field is cleared on failure.
		if (passWord.get()!!.length !in 6..30 || RegexValidator.isNumericCode(passWord.get()!!)) {
			showCenterToast("请输入6-30位非纯数字密码")
			passWord.set("")
			return false
		}
		if (verifyCode.get().isNullOrEmpty()) {
			showCenterToast("请输入验证码")
			return false
		}
		return true
	}

	// Disables the verification button and counts down 60 seconds before it can be used again
	@SuppressLint("CheckResult")
	private fun countdown() {
		// Emits 0 through 60, the first at once and then one per second, so the label runs from
		// 60秒 down to 0秒 over 60 seconds before completion restores the button.
		Observable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.compose(lifecycleProvider.bindToLifecycle())
				.doOnNext {
					verifyBtnEnabled.set(false)
					verifyBtnText.set("${60 - it}秒")
				}
				.doOnComplete {
					verifyBtnText.set("重新获取")
					verifyBtnEnabled.set(true)
				}
				.subscribe()
	}

	private fun getCode() {
		if (checkMobile()) {
			// The countdown starts only in onSuccess, so a failed send leaves the button enabled.
			CommonService().sendVerifyCode(mobile.get()!!, object : ApiCallback<BaseResp<Any>>() {
				override fun onSuccess(t: BaseResp<Any>) {
					countdown()
					showCenterToast("验证码发送成功")
				}
			}, lifecycleProvider)
		}
	}

	private fun register() {
		if (checkParams()) {
			// invitationCode is passed as is and may be null or empty, since checkParams does not
			// check it.
			val params = RegisterRequestBody.Builder()
					.account(mobile.get())
					.inviteCode(invitationCode.get())
					.password(Md5Util.md5(passWord.get()!!))
					.code(verifyCode.get())
					.build()
			AuthApi().register(params, object : ApiCallback<UserInfoData>() {

				override fun onSuccess(t: UserInfoData) {
					// User and token are stored before the events are posted, so the saved state
					// is already in place when they go out.
					AccountManager.instance.saveUser(t.member)
					TokenManager.saveToken(t.token)
					AccountManager.instance.setLoginAttempted(false)
					RxBus.get().post("update_user_info", Event.MessageEvent())
					RxBus.get().post("login_success", Event.MessageEvent())
					// Flipping instead of setting true makes the ObservableBoolean notify on every
					// success, because set only notifies when the value changes.
					requestRegisterSuccessDialog.set(!requestRegisterSuccessDialog.get())
				}
			}, lifecycleProvider)
		}
	}
}
