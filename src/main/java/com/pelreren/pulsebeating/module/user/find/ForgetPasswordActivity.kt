/*
 * Forget-password screen that reacts to three observables on its view model, all registered in
 * initData. The two switch observables flip the password and confirm-password fields between plain
 * and masked text. After each switch the cursor goes back to the end of the text. Any change to
 * requestSuccessDialog shows a message dialog whose button closes the screen. The same change also
 * starts a short timer that closes the screen on its own.
 */
package com.pelreren.pulsebeating.module.user.find

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.Observable
import app.dialog.MessageDialog
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.ForgetBinding
import io.reactivex.Observable as RxObservable
import io.reactivex.android.schedulers.AndroidSchedulers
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
        return BR.viewModel
    }

    override fun initData() {
        //密码开关观察
        viewModel?.run {
            pSwitchObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (pSwitchObservable.get()) {
                        binding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        // The cursor is put after the last character so that typing continues at
                        // the end after the display mode changes; for a 5-character entry the
                        // selection becomes 5.
                        binding.passwordEdit.setSelection(binding.passwordEdit.text.length)
                    } else {
                        binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.passwordEdit.setSelection(binding.passwordEdit.text.length)
                    }

                }

            })
            //密码开关观察
            pVerifySwitchObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (pVerifySwitchObservable.get()) {
                        binding.verifyPasswordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        binding.verifyPasswordEdit.setSelection(binding.verifyPasswordEdit.text.length)
                    } else {
                        binding.verifyPasswordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding.verifyPasswordEdit.setSelection(binding.verifyPasswordEdit.text.length)
                    }

                }

            })
            requestSuccessDialog.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The callback does not read the new value, so every change notification opens
                    // a fresh dialog and starts another timer.
                    MessageDialog(this@ForgetPasswordActivity).run {
                        //set content
                        show("提醒", "您已修改成功，自动为您跳转到登录页")
                        //left button
                        setPositiveButton("我知道") {
                            finish()
                        }
                    }
                    // leave the screen once the short countdown completes
                    RxObservable.intervalRange(0L, 2L, 0L, 1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(lifecycleProvider.bindToLifecycle())
                        .doOnComplete {
                            finish()
                        }
                        .subscribe()
                }

            })
        }

    }
}
