/*
 * Runs the account-management screen by turning its view model's flag changes into UI actions:
 * opening the bank-card screen, a WeChat bind prompt or an unbind prompt. initView asks the model
 * to reload the user from the server, and initViewObservable attaches one change callback to each
 * flag. Binding starts a WeChat authorization request, and unbinding asks for confirmation before
 * calling the model's unbindWeiChat.
 */
package com.pelreren.pulsebeating.module.user.manager

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import com.pelreren.pulsebeating.BR
import com.tencent.mm.sdk.modelmsg.SendAuth
import com.tencent.mm.sdk.openapi.WXAPIFactory
import app.dialog.MessageDialog
import pay.flow.WeixinAvailability
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.AccountManageBinding
import com.pelreren.pulsebeating.module.user.manager.bank.BankCardActivity

class AccountManageActivity : BaseMVVMActivity<AccountManageBinding, AccountManageModel>() {

    override fun initView() {
        super.initView()
        // viewModel is nullable, so the server refresh is skipped if it is not set yet.
        viewModel?.loadUserInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each callback fires on any change of its flag, not on a particular value, because the
        // model toggles the flag on every tap; the new value is never read.
        viewModel?.showBindingBankCard?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                viewModel?.startActivity(BankCardActivity::class.java)
            }
        })

        viewModel?.requestBindingWechatDialog?.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showBindWechatDialog()
            }

        })
        viewModel?.requestUntiedWechatDialog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showUnbindWechatDialog()
            }

        })

    }

    fun showBindWechatDialog() {
        val dialog = MessageDialog(this)
        dialog.show("脉咚咚想要打开微信")
        dialog.setPositiveButton("打开", object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The positive button does anything only when WeixinAvailability.checkAvailable()
                // passes; otherwise the tap ends here.
                if (WeixinAvailability.checkAvailable()) {
                    val iwxapi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", true)
                    iwxapi.registerApp("YOUR_WECHAT_APP_ID")
                    // This asks WeChat for an authorization code with the snsapi_userinfo scope
                    // and uses the tap time in milliseconds, as text, as the state. No binding
                    // happens here: the model binds once a code arrives on its "wechat_login"
                    // subscription.
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = System.currentTimeMillis().toString()
                    iwxapi.sendReq(req)
                }
            }

        })
        dialog.setNegativeButton("取消")
    }

    fun showUnbindWechatDialog() {
        val dialog = MessageDialog(this)
        dialog.show("提示", "确定要解绑微信？")
        // Only the confirm button gets a listener, so cancelling just closes the prompt without
        // calling unbindWeiChat.
        dialog.setPositiveButton("确定", object: View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel?.unbindWeiChat()
            }

        })
        dialog.setNegativeButton("取消")
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_acount_manage
    }

    /**
     * BR.viewModel is the generated id of the layout's viewModel variable, which the binding
     * expressions in activity_acount_manage refer to.
     */
    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
