/*
 * Hosts the wallet balance screen by inflating activity_balance and binding BalanceViewModel to
 * the layout's viewModel variable; the base class builds the binding and view model from these two
 * overrides.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance

import android.os.Bundle
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.BalanceBinding

/**
 * 余额
 */
class BalanceActivity : BaseMVVMActivity<BalanceBinding, BalanceViewModel>() {
    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_balance
    }

    override fun getVariableId(): Int {
        // data-binding variable id of the view model
        return BR.viewModel
    }

}
