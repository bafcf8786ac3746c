/*
 * Shows the payment page for one pick order passed in the intent extras under "data", handing that
 * order and its fruit name to the view model and passing on the user's chosen payment method. When
 * the view model posts pay data, its type field picks the launcher: 0 opens the Alipay flow and 1
 * the WeChat flow, each given the sgin value, and any other type is ignored.
 */
package com.pelreren.pulsebeating.module.orchard.pick

import android.os.Bundle
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import pay.flow.PayLauncher
import com.pelreren.pulsebeating.databinding.PickPaymentBinding
import app.config.AppConfig
import com.pelreren.pulsebeating.model.vo.result.PickInfoData
import com.pelreren.pulsebeating.widget.payment.PaymentMethodView

class PickPaymentActivity : BaseMVVMActivity<PickPaymentBinding, PickPaymentViewModel>() {
    companion object

    private var pickInfo: PickInfoData.InfoBean? = null

    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.activity_payment_pick

    override fun initView() {
        viewModel?.run {
            data.set(pickInfo)

            // The name comes from the first configured fruit whose id equals the order's fid; it
            // is null when the settings are missing or no fruit matches.
            fruitName.set(
                AppConfig.instance.loadSettings()?.fruit?.find { pickInfo?.fid == it.id }?.name
            )
        }

        binding.paymentMethodView.listener = object : PaymentMethodView.OnPaymentSelectedListener {
            override fun onPaymentSelected(payType: String) {
                viewModel?.payType = payType
            }
        }
    }

    override fun initParam() {
        // If the order extra is missing, the page closes, because initView and the view model both
        // read this order and must run only after it is set.
        pickInfo = intent?.extras?.getSerializable("data") as PickInfoData.InfoBean?
        if (pickInfo == null) {
            finish()
        }
    }

    override fun initData() {
        viewModel?.run {
            payData.observe(this@PickPaymentActivity) {
                when (it.type) {
                    0 -> {
                        PayLauncher.startAliPay(this@PickPaymentActivity, it.sgin)
                    }

                    1 -> {
                        PayLauncher.startWeixinPay(this@PickPaymentActivity, it.sgin)
                    }
                }
            }
        }
    }

    // Data-binding variable id of the view model
    override fun getVariableId() = BR.viewModel
}
