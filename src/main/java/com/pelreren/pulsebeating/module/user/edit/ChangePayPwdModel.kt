/*
 * Backs a pay-password change form with three bound text fields for the old password, the new
 * password and the repeated new password. confermClick runs checkParams, then passes the old and
 * new values to UserInfoApi.changePayPassword tied to lifecycleProvider. On success it shows a
 * toast and calls finish to close the screen. onCreate sets the toolbar title.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.app.Application
import androidx.databinding.ObservableField
import app.network.api.UserInfoApi
import app.network.ApiCallback
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel

class ChangePayPwdModel(application: Application) : BaseToolBarViewModel(application) {
     val newpayPwd: ObservableField<String> by lazy { ObservableField<String>() }
     val oldpayPwd: ObservableField<String> by lazy { ObservableField<String>() }
     val repaynewPwd: ObservableField<String> by lazy { ObservableField<String>() }

    val confermClick: Command<Any?> = Command(object : Action {
        override fun call() {
            if (checkParams()) {
                // The nested let calls skip the request if either value is null, which checkParams
                // has already ruled out.
                newpayPwd.get()?.let { newPwd ->
                    oldpayPwd.get()
                        ?.let {
                            UserInfoApi().changePayPassword(it, newPwd,object :
                                ApiCallback<BaseResp<Any?>>() {
                                override fun onSuccess(t: BaseResp<Any?>) {
                                    showCenterToast("修改成功")
                                    finish()
                                }
                            },lifecycleProvider)
                        }

                }
            }
        }
    })


    /**
     * Each field must be exactly 6 characters, and the content itself is not checked. For example,
     * "12345" fails here, while any 6 characters pass. The first failing check shows its toast and
     * returns false.
     */
    private fun checkParams(): Boolean {
        if (oldpayPwd.get().isNullOrEmpty() || oldpayPwd.get()?.length != 6) {
            showCenterToast("请输入6位原始密码")
            return false
        }
        if (newpayPwd.get().isNullOrEmpty() || newpayPwd.get()?.length != 6) {
            showCenterToast("请输入6位支付密码")
            return false
        }
        if (repaynewPwd.get().isNullOrEmpty() || repaynewPwd.get()?.length != 6) {
            showCenterToast("请再次输入6位支付密码")
            return false
        }
        // The match with the confirmation is checked before the comparison with the old password.
        if (newpayPwd.get() != repaynewPwd.get()) {
            showCenterToast("密码不一致")
            return false
        }
        if (newpayPwd.get() == oldpayPwd.get()) {
            showCenterToast("新密码不能和原始密码一样")
            return false
        }

        return true
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "修改支付密码"
    }

}
