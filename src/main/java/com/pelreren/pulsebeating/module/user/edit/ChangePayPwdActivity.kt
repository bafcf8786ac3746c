/*
 * Hosts the pay-password change screen: it inflates activity_change_pay_pwd and lets
 * BaseMVVMActivity bind a ChangePayPwdModel to the layout through data binding.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.os.Bundle
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.ChangePayPwdBinding

class ChangePayPwdActivity : BaseMVVMActivity<ChangePayPwdBinding, ChangePayPwdModel>() {
    override fun getContentViewId(savedInstanceState: Bundle?): Int =
        R.layout.activity_change_pay_pwd

    // Data binding variable id of the view model
    override fun getVariableId(): Int = BR.viewModel
}
