/*
 * Collects a recharge amount and payment method, then hands the signed order from
 * RechargeViewModel to the matching payment SDK. initView limits the input with MoneyInputFilter,
 * removes the amount option from the payment picker and copies each chosen method into the view
 * model. initData observes payData, whose type the view model sets to 0 for Alipay or 1 for
 * WeChat.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.recharge

import android.os.Bundle
import android.text.InputFilter
import androidx.lifecycle.Observer
import com.pelreren.pulsebeating.BR
import pay.flow.PayLauncher
import app.input.filter.MoneyInputFilter
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.RechargeBinding
import com.pelreren.pulsebeating.widget.payment.PaymentMethodView

class RechargeActivity : BaseMVVMActivity<RechargeBinding, RechargeViewModel>() {

    override fun initView() {
        binding.amountInput.filters = arrayOf<InputFilter>(MoneyInputFilter())
        binding.paymentMethod.removeAmountPayment()
        binding.paymentMethod.listener = object : PaymentMethodView.OnPaymentSelectedListener {
            override fun onPaymentSelected(payType: String) {
                viewModel?.payType = payType
            }
        }
    }
    override fun initData() {
        viewModel?.payData?.observe(this, Observer {
            // Any other type value launches nothing.
            when (it.type) {
                0 -> PayLauncher.startAliPay(this, it.sgin)
                1 -> PayLauncher.startWeixinPay(this, it.sgin)
            }
        })
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_recharge
    }

    override fun getVariableId(): Int {
        // data-binding variable id of the view model
        return BR.viewModel
    }

}
