/*
 * Hosts SetPayPwdModel on the pay-password layout. It reads the "code" extra from the launching
 * intent and hands it to the view model as verifyCode.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.os.Bundle
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.SetPayPwdBinding

class SetPayPwdActivity : BaseMVVMActivity<SetPayPwdBinding, SetPayPwdModel>() {

    @JvmField
    var verifyCode: String? = ""

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_pay_pwd
    }

    override fun getVariableId(): Int = BR.viewModel
    override fun initParam() {
        verifyCode = intent?.extras?.getString("code")
    }

    override fun initView() {
        // The value set in initParam reaches the view model here, so it is passed on only if
        // initParam ran first and viewModel is not null.
        viewModel?.verifyCode = verifyCode
    }
}
