package com.pelreren.pulsebeating.module.user.edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.databinding.Observable

import app.account.AccountManager
import app.dialog.MessageDialog
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.ChangePwdBinding
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.main.MainActivity

import java.util.concurrent.TimeUnit

class ChangePasswordActivity : BaseMVVMActivity<ChangePwdBinding, ChangePasswordViewModel>() {

    /**
     * Each switch observable drives the masking of one password field: true shows plain text,
     * false hides it.
     */
    override fun initData() {
        viewModel?.let {
            //明文暗文转换
            it.pOldSwitchObservable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The view model is read again when the callback fires; if it is null, the
                    // callback does nothing.
                    val pOldSwitchObservable = viewModel?.pOldSwitchObservable ?: return
                    if (pOldSwitchObservable.get()) {
                        binding.etOldPwd.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        // Swapping the transformation method can move the cursor, so it is put
                        // back at the end of the text.
                        binding.etOldPwd.setSelection(binding.etOldPwd.text.length)
                    } else {
                        binding.etOldPwd.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        binding.etOldPwd.setSelection(binding.etOldPwd.text.length)
                    }
                }
            })

            it.pSwitchObservable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val pSwitchObservable = viewModel?.pSwitchObservable ?: return
                    if (pSwitchObservable.get()) {
                        binding.etPwd.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        binding.etPwd.setSelection(binding.etPwd.text.length)
                    } else {
                        binding.etPwd.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        binding.etPwd.setSelection(binding.etPwd.text.length)
                    }
                }
            })

            it.pVerifySwitchObservable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val pVerifySwitchObservable = viewModel?.pVerifySwitchObservable ?: return
                    if (pVerifySwitchObservable.get()) {
                        binding.etVerifyPwd.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        binding.etVerifyPwd.setSelection(binding.etVerifyPwd.text.length)
                    } else {
                        binding.etVerifyPwd.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        binding.etVerifyPwd.setSelection(binding.etVerifyPwd.text.length)
                    }
                }
            })

            // Any change notification shows the dialog, whatever the new value is.
            it.changePWDSuccess.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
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
        // Order here: autoLogin, open MainActivity, the "logout" and "update_user_info" calls, and
        // finishing this screen last.
        AccountManager.getIns().autoLogin()
        navigateTo(MainActivity::class.java)
        c.h.a.b_2.a().a("logout", Event.MessageEvent())
        c.h.a.b_2.a().a("update_user_info", Event.MessageEvent())
        finish()
    }

    /**
     * 修改密码成功弹窗
     */
    @SuppressLint("CheckResult")
    private fun showChangeSuccessDialog() {
        val dialog = MessageDialog(this)
        dialog.setContent("提醒", "您已修改成功，自动为您跳转到登录页")
        // Tapping confirm runs the same exit as the run() callback below, without waiting for it.
        dialog.setConfirmButton("我知道") {
            logoutAndGoToMain()
        }
        // 两秒后自动跳转
        d.a.g_2.a(0, 2, 0, 1, TimeUnit.SECONDS)
            .a(d.a.b0.c.a.a())
            .a< Number >(d())
            .a(object : d.a.e0.a {
                override fun run() {
                    logoutAndGoToMain()
                }
            }).d()
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_change_password
    }

    // ViewModel 绑定变量的 id
    override fun getVariableId(): Int {
        return 7
    }


}
