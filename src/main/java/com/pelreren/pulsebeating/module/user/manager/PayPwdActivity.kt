/*
 * Payment-password screen, opened by the account screen's changePaymentPassword command; it only
 * supplies the activity_pay_pwd layout and the viewModel binding id for PayPwdModel.
 */
package com.pelreren.pulsebeating.module.user.manager

import android.os.Bundle
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.PayPwdBinding

class PayPwdActivity : BaseMVVMActivity<PayPwdBinding, PayPwdModel>() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pay_pwd
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
