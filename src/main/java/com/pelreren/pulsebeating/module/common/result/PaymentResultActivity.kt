/*
 * Shows the outcome of a payment, taken from a PaymentResult passed as the serializable extra
 * "data". initParam reads it and closes the screen when it is missing. initView then copies each
 * field into the view model's observable fields and the toolbar title, which the layout binds
 * through the viewModel variable.
 */
package com.pelreren.pulsebeating.module.common.result

import android.os.Bundle
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.PaymentResultBinding
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult

class PaymentResultActivity : BaseMVVMActivity<PaymentResultBinding, PaymentResultViewModel>() {

    companion object

    var paymentResult: PaymentResult? = null

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.activity_payment_result

    override fun getVariableId(): Int = BR.viewModel

    override fun initParam() {
        // A missing extra or missing extras bundle becomes null here and leads to finish().
        intent?.extras?.getSerializable("data").run {
            paymentResult = this as PaymentResult?
            if (paymentResult == null) {
                finish()
            }
        }
    }

    override fun initView() {

        viewModel?.apply {
            paymentResult!!.also { data ->
                success = data.getSuccess()
                //标题提示语
                title.set(data.getTitle())
                //描述
                desc.set(data.getDesc())
                //补充描述
                exdesc.set(data.getExdesc())
                //下一步按钮文字
                nextStr.set(data.getNextStr())
                leftStr.set(data.getLeftStr())
                //标题文字
                toolBarData.titleText = data.getToolBarTitle()
                //页面主要类型
                index.set(data.getPageIndex()!!)
            }
        }
    }
}
