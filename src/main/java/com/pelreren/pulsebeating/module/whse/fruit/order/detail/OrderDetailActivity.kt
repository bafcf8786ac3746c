/*
 * Screen that shows a single order: it reads "orderId" from the launching intent, closes itself
 * when that id is absent or empty, and otherwise passes the id to its view model, which loads and
 * formats the order. The view model is bound to the layout's viewModel variable, and the status
 * bar is set to green with light text.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.detail

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.OrderDetailsBinding

class OrderDetailActivity : BaseMVVMActivity<OrderDetailsBinding, OrderDetailViewModel>() {
    companion object {

    }
    private var orderId: String = ""
    override fun initParam() {
        // A missing intent, missing extras or missing key all become "", so the empty check below
        // covers every case.
        orderId = intent?.extras?.getString("orderId") ?: ""
        if (orderId.isEmpty()) {
            finish()
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_detail
    }



    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_green)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // The id must be set before orderInfo(), because the request sends whatever orderId holds
        // at call time.
        viewModel?.orderId = orderId
        viewModel?.orderInfo()
    }
}
