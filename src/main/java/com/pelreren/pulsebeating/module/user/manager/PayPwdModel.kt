/*
 * Backs the payment-password screen: it copies the account's current user into userData, titles
 * the toolbar by whether that user's isSecurity flag is set, and exposes commands that open the
 * set, change and recover screens. An update_user_info event received on the main thread reloads
 * userData, but the toolbar title is only chosen in onCreate.
 */
package com.pelreren.pulsebeating.module.user.manager

import android.app.Application
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.account.AccountManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.UserBean
import com.pelreren.pulsebeating.module.user.edit.ChangePayPwdActivity
import com.pelreren.pulsebeating.module.user.edit.FindPayPwdVertifyActivity
import com.pelreren.pulsebeating.module.user.edit.SetPayPwdActivity

class PayPwdModel(application: Application) : BaseToolBarViewModel(application) {

    val userData: ObservableField<UserBean> by lazy { ObservableField<UserBean>() }


    override fun onCreate() {
        super.onCreate()
        userData.set(AccountManager.instance.getUser())
        // Both !! require a stored user with a non-null isSecurity; true gives the 支付密码 title,
        // false gives 设置支付密码 (set payment password).
        userData.get()!!.isSecurity!!.let { it ->
            toolBarData.titleText = if(it){  "支付密码" }else{  "设置支付密码"}
        }

    }




    val jumpinitPayPwdMethod = Command<Any>(object : Action {
        override fun call() {
            startActivity(SetPayPwdActivity::class.java)
        }
    })

    val jumpchangPayPwd = Command<Any>(object : Action {
        override fun call() {
            startActivity(ChangePayPwdActivity::class.java)
        }
    })


    @Subscribe(tags = [Tag("update_user_info")], thread = EventThread.MAIN_THREAD)
    fun updateUserInfo(event: Event.MessageEvent) {
        userData.set(AccountManager.instance.getUser())
    }





    val forgotPayPwd = Command<Any>(object : Action {
        override fun call() {
            // Recovery needs an existing password, so when isSecurity is false a centered toast
            // asks the user to set one first instead of navigating.
            if( userData.get()!!.isSecurity!!){
                startActivity(FindPayPwdVertifyActivity::class.java)
            }else{
                showCenterToast("请先设置支付密码")
            }
        }
    })


}
