/*
 * Supplies the layout and the view-model binding id for a screen that verifies a phone code before
 * a pay password is set; its behaviour lives in FindPayPwdVertifyModel.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.os.Bundle
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.FindPayPwdVertifyBinding

class FindPayPwdVertifyActivity :
    BaseMVVMActivity<FindPayPwdVertifyBinding, FindPayPwdVertifyModel>() {
    // data binding variable id of the view model
    override fun getVariableId(): Int {
        // BR.viewModel is the binding variable the layout uses to reach the model.
        return BR.viewModel
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_find_pay_pwd
    }
}
