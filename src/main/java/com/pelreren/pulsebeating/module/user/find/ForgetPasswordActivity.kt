package com.pelreren.pulsebeating.module.user.find

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.Observable
import app.dialog.MessageDialog
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.ForgetBinding
import java.util.concurrent.TimeUnit

/**
 * <pre>
 *     desc  : 忘记密码
 * </pre>
 */
class ForgetPasswordActivity : BaseMVVMActivity<ForgetBinding, ForgetPasswordViewModel>() {


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget_password
    }

    override fun getVariableId(): Int {
        return 7
    }

    /**
     * Each callback is added once here; the fields are read on every change, whatever propertyId
     * carries.
     */
    override fun initData() {
        //密码开关观察
        viewModel?.run {
            pSwitchObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (pSwitchObservable.get()) {
                        binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        // Swapping the transformation method can move the cursor, so it is put
                        // back at the end of the text.
                        binding.etPwd.setSelection(binding.etPwd.text.length)
                    } else {
                        binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.etPwd.setSelection(binding.etPwd.text.length)
                    }

                }

            })
            //密码开关观察
            pVerifySwitchObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (pVerifySwitchObservable.get()) {
                        binding.etVerifyPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        binding.etVerifyPwd.setSelection(binding.etVerifyPwd.text.length)
                    } else {
                        binding.etVerifyPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.etVerifyPwd.setSelection(binding.etVerifyPwd.text.length)
                    }

                }

            })
            // Any change to requestSuccessDialog runs this, so each later change opens another
            // dialog and timer.
            requestSuccessDialog.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The dialog button and the end of the timer both call finish(), and whichever
                    // comes first closes the screen.
                    MessageDialog(this@ForgetPasswordActivity).run {
                        //set content
                        setContent("提醒", "您已修改成功，自动为您跳转到登录页")
                        //left button
                        setLeftButton("我知道") {
                            finish()
                        }
                    }
                    // leave the screen once the short countdown completes
                    d.a.g_2.a(0L, 2L, 0L, 1L, TimeUnit.SECONDS)
                        .a(d.a.b0.c.a.a())
                        .a(lifecycleProvider.d())
                        .a(d.a.e0.a {
                            finish()
                        })
                        .d()
                }

            })
        }

    }
}
