/*
 * Supplies the layout and binding variable id for the 咚币 wallet screen; its behaviour lives in
 * DongBViewModel, the view model type named in the base class's generic arguments.
 */
package com.pelreren.pulsebeating.module.whse.wallet.dongb

import android.os.Bundle
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.DongBinding

class DongBActivity : BaseMVVMActivity<DongBinding, DongBViewModel>() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dongb
    }

    // Data binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
