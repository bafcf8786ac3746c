/*
 * Change-password screen. The view model drives the view through observable fields. Three boolean
 * switches control whether the old, new and repeated password fields show plain or masked text. A
 * change on changePWDSuccess opens a success dialog. From there, either the dialog button or a
 * two-second timer logs the user out, opens MainActivity, posts bus events and closes this screen.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.databinding.Observable

import app.account.AccountManager
import app.dialog.MessageDialog
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.ChangePwdBinding
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.main.MainActivity

import io.reactivex.Observable as RxObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import com.hwangjr.rxbus.RxBus

class ChangePasswordActivity : BaseMVVMActivity<ChangePwdBinding, ChangePasswordViewModel>() {

    /**
     * Registers each callback once here. They fire every time the matching view-model observable
     * signals a change.
     */
    override fun initData() {
        viewModel?.let {
            //明文暗文转换
            it.pOldSwitchObservable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Reads the field again through viewModel, and does nothing if the view model
                    // is gone.
                    val pOldSwitchObservable = viewModel?.pOldSwitchObservable ?: return
                    // true shows the text as typed, and false masks it as dots.
                    if (pOldSwitchObservable.get()) {
                        binding.oldPwdEdit.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        // Setting the selection to the text length puts the cursor after the last
                        // character, so typing goes on at the end after the toggle.
                        binding.oldPwdEdit.setSelection(binding.oldPwdEdit.text.length)
                    } else {
                        binding.oldPwdEdit.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        binding.oldPwdEdit.setSelection(binding.oldPwdEdit.text.length)
                    }
                }
            })

            // Same toggle as above, for the new-password field.
            it.pSwitchObservable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val pSwitchObservable = viewModel?.pSwitchObservable ?: return
                    if (pSwitchObservable.get()) {
                        binding.newPwdEdit.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        binding.newPwdEdit.setSelection(binding.newPwdEdit.text.length)
                    } else {
                        binding.newPwdEdit.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        binding.newPwdEdit.setSelection(binding.newPwdEdit.text.length)
                    }
                }
            })

            // Same toggle again, for the repeated-password field.
            it.pVerifySwitchObservable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val pVerifySwitchObservable = viewModel?.pVerifySwitchObservable ?: return
                    if (pVerifySwitchObservable.get()) {
                        binding.repeatPwdEdit.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        binding.repeatPwdEdit.setSelection(binding.repeatPwdEdit.text.length)
                    } else {
                        binding.repeatPwdEdit.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        binding.repeatPwdEdit.setSelection(binding.repeatPwdEdit.text.length)
                    }
                }
            })

            it.changePWDSuccess.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                // The callback ignores the value, so every change notification on changePWDSuccess
                // opens another dialog.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showChangeSuccessDialog()
                }
            })
        }


    }

    /**
     * 跳转到主页并通知退出登录
     */
    private fun logoutAndGoToMain() {
        // Order here: logoutOnce, open MainActivity, the "logout" and "update_user_info" calls, and
        // finishing this screen last.
        AccountManager.instance.logoutOnce()
        navigateTo(MainActivity::class.java)
        RxBus.get().post("logout", Event.MessageEvent())
        RxBus.get().post("update_user_info", Event.MessageEvent())
        // Closing the screen comes after the bus posts, so the activity is still alive while the
        // events are sent.
        finish()
    }

    /**
     * 修改密码成功弹窗
     */
    @SuppressLint("CheckResult")
    private fun showChangeSuccessDialog() {
        // The dialog only informs the user. Both ways out of it lead to logoutAndGoToMain.
        val dialog = MessageDialog(this)
        dialog.show("提醒", "您已修改成功，自动为您跳转到登录页")
        // The button runs the same logout path that the timer below runs.
        dialog.setPositiveButton("我知道") {
            logoutAndGoToMain()
        }
        // 两秒后自动跳转
        RxObservable.intervalRange(0, 2, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnComplete(object : Action {
                override fun run() {
                    logoutAndGoToMain()
                }
            }).subscribe()
    }

    /**
     * The bundle is not used, and the same layout is always returned.
     */
    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_change_password
    }

    // ViewModel 绑定变量的 id
    override fun getVariableId(): Int {
        return BR.viewModel
    }


}
