/*
 * Drives the login screen: bound fields hold the account name, password, show-password flag and
 * agreement checkbox, and Command objects wired from the layout trigger navigation, validation and
 * login. Password login validates input, calls AuthApi with an account type picked from the input
 * length, and on success stores the member and token, clears the login-attempt flag, posts two
 * RxBus events and closes the screen. WeChat login sends an authorization request through the
 * WeChat SDK; the resulting code arrives later as a "wechat_login" RxBus event and goes through
 * the same success path.
 */
package com.pelreren.pulsebeating.module.user.login

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.account.AccountManager
import app.command.Action
import app.command.Command
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import app.network.ApiCallback
import app.network.TokenManager
import app.rx.Empty
import app.rx.Value
import app.rx.showCenterToast
import com.tencent.mm.sdk.modelmsg.SendAuth
import com.tencent.mm.sdk.openapi.IWXAPI
import com.tencent.mm.sdk.openapi.WXAPIFactory
import com.pelreren.core.viewmodel.BaseViewModel
import app.network.api.AuthApi
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.module.common.agreement.CommonRichTextActivity
import com.pelreren.pulsebeating.module.user.find.ForgetPasswordActivity
import com.pelreren.pulsebeating.module.user.register.RegisterActivity
import pay.flow.WeixinAvailability

class LoginViewModel(application: Application): BaseViewModel (application) {
    val accountName by lazy { ObservableField<String>() }
    val passWord by lazy { ObservableField<String>() }
    /**
     * Starts false, so the password begins masked; LoginActivity listens to this flag to swap the
     * field's transformation.
     */
    val pSwitchObservable by lazy { ObservableBoolean(false) }
    /**
     * Agreement checkbox, checked by default; checkParams refuses login while it is false.
     */
    val mServiceCheckStatus by lazy { ObservableBoolean(true) }
    private val userAuthApi by lazy { AuthApi() }

    val closeClick = Command<Any>(object : Action {
        override fun call() {
            finish()
        }
    })

    val passwordShowSwitchOnClick = Command<Any>(object : Action {
        override fun call() {
            // Flipping the value fires the property-change callback that LoginActivity registers.
            pSwitchObservable.set(!pSwitchObservable.get())
        }
    })

    val forgetPwdClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(ForgetPasswordActivity::class.java)
        }
    })

    val registerClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(RegisterActivity::class.java)
        }
    })

    val loginClick = Command<Any>(object : Action {
        override fun call() {
            login()
        }
    })

    val weChatLoginClick = Command<Any>(object : Action {
        override fun call() {
            wechatAuthorization()
        }
    })

    val gotoServiceAgreement = Command<Any>(object : Action {
        override fun call() {
            // The agreement page opens only while the checkbox is set; the "RICH_TEXT_KEY" extra
            // tells the page which text to show.
            if (mServiceCheckStatus.get()) {
                startActivity(CommonRichTextActivity::class.java, Bundle().apply {
                    putString("RICH_TEXT_KEY", "user_agreement")
                })
                Value(Unit)
            } else {
                Empty
            }
        }
    })

    /**
     * Checks run in order and stop at the first failure with a toast: null or empty account, then
     * null or empty password, then an unchecked agreement.
     */
    private fun checkParams(): Boolean {
        if (accountName.get().isNullOrEmpty()) {
            showCenterToast("请输入ID/手机号")
            return false
        }

        if (passWord.get().isNullOrEmpty()) {
            showCenterToast("请输入密码")
            return false
        }

        if (!mServiceCheckStatus.get()) {
            showCenterToast("请选中服务协议")
            return false
        }

        return true
    }

    private fun login() {
        if (checkParams()) {
            // A value shorter than 11 characters is sent as "code" and 11 or more as "mobile", so
            // a 6-character ID is a code and an 11-digit number is a mobile. The !! calls rely on
            // checkParams having rejected null values.
            userAuthApi.loginByPassword(
                if (accountName.get()!!.length < 11)
                    "code"
                else
                    "mobile",
                accountName.get()!!,
                passWord.get()!!,
                object : ApiCallback<UserInfoData>() {
                    override fun onSuccess(t: UserInfoData) {
                        loginSuccess(t)
                        finish()
                    }
                },
                lifecycleProvider
            )
        }
    }

    /**
     * Stores the member and token and resets the login-attempt flag before posting the
     * "update_user_info" and "login_success" events.
     */
    private fun loginSuccess(data: UserInfoData) {
        AccountManager.instance.saveUser(data.member)
        TokenManager.saveToken(data.token)
        AccountManager.instance.setLoginAttempted(false)
        //发送登录成功消息
        RxBus.get().post("update_user_info", Event.MessageEvent())
        RxBus.get().post("login_success", Event.MessageEvent())
    }

    private fun wechatAuthorization() {
        // Does nothing when WeChat is unavailable. Otherwise it registers the app and requests the
        // "snsapi_userinfo" scope, using the current time in milliseconds as the state value.
        if (WeixinAvailability.checkAvailable()) {
            val api: IWXAPI = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true)
            api.run {
                registerApp("YOUR_WECHAT_APP_ID")
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = System.currentTimeMillis().toString()
                sendReq(req)
            }
        }
    }

    private fun wechatLogin(code: String) {
        // Exchanges the authorization code with the server and reuses loginSuccess and finish, as
        // password login does.
        userAuthApi.loginWechat(code, object : ApiCallback<UserInfoData>() {
            override fun onSuccess(t: UserInfoData) {
                loginSuccess(t)
                finish()
            }
        }, lifecycleProvider)
    }

    /**
     * Takes the code posted under the "wechat_login" tag, delivered on the main thread, and starts
     * the server login.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("wechat_login")])
    fun wechatCallback(code: String) {
        wechatLogin(code)
    }
}
