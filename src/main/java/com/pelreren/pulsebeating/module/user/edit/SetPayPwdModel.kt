/*
 * Holds the two pay-password entries bound from the layout and submits them when handRightText is
 * called. Only if checkParams passes does it call UserInfoApi.setPayPassword with the first entry
 * and verifyCode, which the activity assigns. On success it saves the returned member in
 * AccountManager, posts a "refresh_user_data" event on RxBus, finishes the screen and shows a
 * toast.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.app.Application
import androidx.databinding.ObservableField
import com.hwangjr.rxbus.RxBus
import app.rx.showCenterToast
import app.account.AccountManager
import app.network.api.UserInfoApi
import app.network.ApiCallback
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.ChangeUserData

class SetPayPwdModel(application: Application) : BaseToolBarViewModel(application) {

    val payPwd: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    val repayPwd: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    var verifyCode: String? = ""

    override fun handRightText() {
        setPayPwd()
    }

    private fun setPayPwd() {
        if (checkParams()) {
            UserInfoApi()
                .setPayPassword(
                    payPwd.get()!!,
                    verifyCode, object : ApiCallback<ChangeUserData>() {
                        override fun onSuccess(t: ChangeUserData) {
                            AccountManager.instance.saveUser(t.member)
                            RxBus.get().post("refresh_user_data", Event.MessageEvent())
                            finish()
                            showCenterToast("设置成功")
                        }

                    },
                    lifecycleProvider
                )
        }
    }

    private fun checkParams(): Boolean {

        // The checks run in order and stop at the first failure, each with its own toast. For
        // example, a null, empty, five-character or seven-character entry is rejected here.
        if (payPwd.get()
                .isNullOrEmpty() || payPwd.get()!!.length != 6
        ) {
            showCenterToast("请输入6位支付密码")
            return false
        }
        if (repayPwd.get()
                .isNullOrEmpty() || repayPwd.get()!!.length != 6
        ) {
            showCenterToast("请再次输入6位支付密码")
            return false
        }
        // This is reached only when both entries are exactly 6 characters long, so it compares
        // their content. For example, "123456" against "123465" fails.
        if (payPwd.get() != repayPwd.get()) {
            showCenterToast("密码不一致")
            return false
        }
        return true
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "设置支付密码"
        toolBarData.rightText = "完成"
    }
}
