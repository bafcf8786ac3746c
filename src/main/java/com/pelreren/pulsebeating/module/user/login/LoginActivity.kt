/*
 * Shows the login screen bound to LoginViewModel, and shows or masks the password field each time
 * the view model's show-password flag changes. The layout comes from getContentViewId, and the
 * view model is bound under the BR.viewModel variable. initData registers a property-change
 * callback on the flag, and both branches move the cursor to the end of the typed text after
 * swapping the transformation.
 */
package com.pelreren.pulsebeating.module.user.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.Observable
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.LoginBinding

class LoginActivity: BaseMVVMActivity<LoginBinding, LoginViewModel>() {
    override fun getContentViewId(bundle: Bundle?): Int = R.layout.activity_login

    override fun initData() {
        // viewModel is nullable, so when it is null no callback is registered and the toggle
        // button never changes the field.
        viewModel?.pSwitchObservable?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                viewModel?.pSwitchObservable?.run {
                    if (get()) {
                        binding.etPassword.run {
                            transformationMethod = HideReturnsTransformationMethod.getInstance()//显示密码
                            // With 8 characters typed, the cursor is placed at index 8.
                            setSelection(binding.etPassword.text.length)
                        }
                    } else {
                        binding.etPassword.run {
                            transformationMethod = PasswordTransformationMethod.getInstance()//隐藏密码
                            setSelection(binding.etPassword.text.length)
                        }
                    }
                }
            }
        })
    }

    // data binding variable id of the view model
    override fun getVariableId(): Int = BR.viewModel
}
