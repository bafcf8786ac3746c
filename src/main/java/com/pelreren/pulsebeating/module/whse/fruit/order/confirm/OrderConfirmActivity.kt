/*
 * Shows the order-confirmation screen for the order whose id arrives in the "orderId" intent
 * extra, and closes when that extra is missing or empty. It hands the id to the view model, which
 * loads the details. Each time the view model flips requestPaymentDialog, it opens a payment
 * dialog, and a finished payment goes back to the view model's paySuccess.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.confirm

import android.os.Bundle
import androidx.databinding.Observable
import app.ui.dialog.orderpay.OrderPaymentDialog
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.OrderConfirmBinding
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailsBean

/**
 * Description：   订单确认
 */
class OrderConfirmActivity : BaseMVVMActivity<OrderConfirmBinding, OrderConfirmViewModel>() {
    /**
     * 订单ID
     */
    var orderId = ""

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_confirm
    }

    override fun getVariableId(): Int {
        // 布局绑定变量的 id
        return BR.viewModel
    }

    override fun initView() {
        // The id must be set before orderInfo, because the request uses whatever orderId holds at
        // call time.
        viewModel?.orderId = orderId
        viewModel?.orderInfo()
    }

    override fun initParam() {
        orderId = intent?.extras?.getString("orderId") ?: ""
        if (orderId.isEmpty()) finish()
    }

    override fun initData() {
        viewModel?.run {
            requestPaymentDialog.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                // This fires on every change of the flag, whether it goes to true or false, so
                // each toggle in paymentClick opens one dialog.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The flag is only toggled inside orderData.get()?.run, so order details are
                    // already stored when this runs.
                    showPaymentDialog(orderData.get()!!)
                }
            })
        }
    }

    private fun showPaymentDialog(bean: OrderDetailsBean) {
        OrderPaymentDialog(this, bean, this, object : OrderPaymentDialog.PaymentListener {
            override fun onPaymentFinished() {
                // A finished dialog counts as success: paySuccess opens the result page and closes
                // this screen.
                viewModel?.paySuccess()
            }
        }).show(true)
    }
}
