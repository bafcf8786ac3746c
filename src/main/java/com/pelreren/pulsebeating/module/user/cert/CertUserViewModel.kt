/*
 * Collects real-name verification input through data-bound fields, checks that all five values are
 * present, and submits them to the user-info API. Checking stops at the first empty field and
 * shows a centered toast for it. On success the returned member is stored, two bus events are
 * posted, and the screen opens a result activity and closes itself. The three selection commands
 * only flip observable flags for the bound view to react to.
 */
package com.pelreren.pulsebeating.module.user.cert

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.hwangjr.rxbus.RxBus
import app.network.api.UserInfoApi
import app.account.AccountManager
import app.network.ApiCallback
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.UserInfoData

class CertUserViewModel(application: Application) : BaseToolBarViewModel(application) {

    val realName by lazy { ObservableField<String>() }
    val identity by lazy { ObservableField<String>() }
    /**
     * The three card images are sent as one array in the order front, back, hand.
     */
    val identityCardFront by lazy { ObservableField<String>() }
    val identityCardBack by lazy { ObservableField<String>() }
    val identityCardHand by lazy { ObservableField<String>() }

    /**
     * Each flag is toggled rather than set to true, so every click changes the value and raises a
     * change notification.
     */
    val requestCardFront by lazy { ObservableBoolean(false) }
    val requestCardBack by lazy { ObservableBoolean(false) }
    val requestCardHand by lazy { ObservableBoolean(false) }

    /**
     * Returns true only when all fields are non-empty. For example, if both name and identity are
     * empty, only the name prompt is shown.
     */
    private fun checkParams(): Boolean {
        when {
            realName.get().isNullOrEmpty() -> showCenterToast("请输入真实姓名")
            identity.get().isNullOrEmpty() -> showCenterToast("请输入证件号码")
            identityCardFront.get().isNullOrEmpty() -> showCenterToast("请上传身份证正面")
            identityCardBack.get().isNullOrEmpty() -> showCenterToast("请上传身份证反面")
            identityCardHand.get().isNullOrEmpty() -> showCenterToast("请上传手持身份证")
            else -> return true
        }
        return false
    }

    val submitClick = Command<Any>(object : Action {
        override fun call() {
            submitCertData()
        }
    })

    private fun submitCertData() {
        if (checkParams()) {
            // The non-null assertions rely on checkParams having just confirmed every field is
            // non-empty.
            UserInfoApi().submitRealName(realName.get()!!, identity.get()!!, arrayOf(
                    identityCardFront.get()!!,
                    identityCardBack.get()!!,
                    identityCardHand.get()!!
            ), object : ApiCallback<UserInfoData>() {
                override fun onSuccess(t: UserInfoData) {
                    // The member is saved before the two update events are posted.
                    AccountManager.instance.saveUser(t.member)
                    RxBus.get().post("update_user_info", Event.MessageEvent())
                    RxBus.get().post("refresh_user_data", Event.MessageEvent())
                    startActivity(CertResultActivity::class.java)
                    finish()
                }
            }, lifecycleProvider)
        }
    }

    val selCardFrontClick = Command<Any>(object : Action {
        override fun call() {
            requestCardFront.set(!requestCardFront.get())
        }
    })

    val selCardBackClick = Command<Any>(object : Action {
        override fun call() {
            requestCardBack.set(!requestCardBack.get())
        }
    })

    val selCardHandClick = Command<Any>(object : Action {
        override fun call() {
            requestCardHand.set(!requestCardHand.get())
        }
    })

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "实名认证"
    }
}
