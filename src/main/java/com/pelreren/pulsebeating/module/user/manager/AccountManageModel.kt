/*
 * Holds the account screen's state and commands: the cached user, a masked mobile number, the
 * WeChat-bound flag and three toggle flags that the activity watches to open a screen or a dialog.
 * initData copies these values from AccountManager. Every successful server call saves the
 * returned member there first and then posts "update_user_info" on the RxBus. WeChat binding
 * completes when a code arrives under the "wechat_login" tag, which sends it to the server through
 * AuthApi.
 */
package com.pelreren.pulsebeating.module.user.manager

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.network.api.AuthApi
import app.network.api.UserInfoApi
import app.network.ApiCallback
import app.account.AccountManager
import app.share.wechat.PhoneMasker
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.UserBean
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.module.user.edit.ChangePasswordActivity
import com.pelreren.pulsebeating.module.user.edit.ChangePhoneNumberActivity

class AccountManageModel(application: Application) : BaseToolBarViewModel(application) {

    val mUser: ObservableField<UserBean> by lazy { ObservableField<UserBean>() }
    /**
     * Holds the number after PhoneMasker has masked it, not the raw one; it is null when there is
     * no user or the user has no mobile.
     */
    val mobile: ObservableField<String> by lazy { ObservableField<String>() }
    val showBindingBankCard: ObservableBoolean by lazy { ObservableBoolean(false) }
    val wechatBind: ObservableBoolean by lazy { ObservableBoolean(false) }
    val requestBindingWechatDialog: ObservableBoolean by lazy { ObservableBoolean(false) }
    val requestUntiedWechatDialog: ObservableBoolean by lazy { ObservableBoolean(false) }

    private val userAuthApi: AuthApi by lazy { AuthApi() }

    val changeMobile = Command<Any>(Action {
        // phoneNumExists is true when mobile is null or empty, so the change screen opens with
        // type 0 only when a masked number is present.
        val phoneNumExists = mobile.get()?.isEmpty() ?: true
        if(!phoneNumExists){
            val bundle = Bundle()
            bundle.putInt("type", 0)
            startActivity(ChangePhoneNumberActivity::class.java, bundle)

        }
    })

    val changePassword = Command<Any>(Action {
        startActivity(ChangePasswordActivity::class.java)
    })

    val changePaymentPassword = Command<Any>(Action {
        startActivity(PayPwdActivity::class.java)

    })

    // Flipping the flag fires the activity's property-changed callback
    val jumpToBindingBank = Command<Any>(Action {
        showBindingBankCard.set(!showBindingBankCard.get())
    })

    /**
     * ObservableBoolean.set notifies only when the value actually changes, so toggling instead of
     * calling set(true) lets every tap reach the activity's callback: false becomes true, and the
     * next tap turns true back to false.
     */
    val bindWechatClick = Command<Any>(Action {
        requestBindingWechatDialog.set(!requestBindingWechatDialog.get())
    })

    val untiedWechatClick = Command<Any>(Action {
        requestUntiedWechatDialog.set(!requestUntiedWechatDialog.get())
    })

    val bindMobileClick = Command<Any>(Action {
        // The same test guards the opposite case here: with no number (null or ""), the bind
        // screen opens with type 2; with a number, the tap does nothing.
        val phoneNumExists = mobile.get()?.isEmpty() ?: true
        if(phoneNumExists) {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            startActivity(ChangePhoneNumberActivity::class.java, bundle)
        }
    })

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "账户管理"
        initData()
    }

    /**
     * If AccountManager has no user, mUser and mobile become null and wechatBind keeps its
     * previous value.
     */
    private fun initData() {
        mUser.set(AccountManager.instance.getUser())
        mobile.set(mUser.get()?.mobile?.let { PhoneMasker.maskPhone(it) })
        AccountManager.instance.getUser()?.let {
            wechatBind.set(it.isWechatStatus)
        }
    }

    private fun bindWeiChat(code: String) {
        // Only success is handled. The returned member replaces the cached user, both tags tell
        // listeners to refresh, and initData reads the cache back into this screen.
        userAuthApi.bindWechat(code, object : ApiCallback<UserInfoData>() {
            override fun onSuccess(result: UserInfoData) {
                showCenterToast("绑定成功")
                AccountManager.instance.saveUser(result.member)
                RxBus.get().post("update_user_info", Event.MessageEvent())
                RxBus.get().post("refresh_user_data", Event.MessageEvent())
                initData()
            }
        }, lifecycleProvider)
    }

    fun unbindWeiChat() {
        userAuthApi.unbindWechat(object : ApiCallback<UserInfoData>() {
            override fun onSuccess(result: UserInfoData) {
                showCenterToast("解绑成功")
                AccountManager.instance.saveUser(result.member)
                RxBus.get().post("update_user_info", Event.MessageEvent())
                // Unlike binding, this posts only "update_user_info" and not "refresh_user_data".
                initData()
            }
        }, lifecycleProvider)
    }

    /**
     * wechatBind is set straight from the response, while mUser and mobile are refreshed only when
     * this model receives the "update_user_info" event posted here, which runs initData.
     */
    fun loadUserInfo() {
        val userInfoApi = UserInfoApi()
        userInfoApi.getAuthInfo(object : ApiCallback<UserInfoData>() {
            override fun onSuccess(result: UserInfoData) {
                AccountManager.instance.saveUser(result.member)
                RxBus.get().post("update_user_info", Event.MessageEvent())
                wechatBind.set(result.member.isWechatStatus)

            }
        }, lifecycleProvider)
    }

    /**
     * Runs on the main thread, so the field updates made by initData reach the bound views from
     * there.
     */
    @Subscribe(tags = [Tag("update_user_info")], thread = EventThread.MAIN_THREAD)
    fun updateUserInfo(event: Event.MessageEvent) {
        initData()
    }

    /**
     * Any string posted under "wechat_login" is treated as an authorization code and starts a bind
     * request on the main thread.
     */
    @Subscribe(tags = [Tag("wechat_login")], thread = EventThread.MAIN_THREAD)
    fun wechatCallback(code: String) {
        bindWeiChat(code)
    }

}
