/*
 * Screen for publishing a buy or consignment order. It reads the order type and an optional source
 * tag from the launching intent and pushes them into PublishBuyViewModel. It then restricts the
 * price and quantity inputs and listens to two view-model properties: a change to
 * requestFruitDialog opens the fruit picker, and a change to payTips opens the payment
 * confirmation. The picker writes the chosen fruit back into the view model. Only the
 * confirmation's positive button calls payForExpressOrder.
 */
package com.pelreren.pulsebeating.module.whse.market.buy

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import app.dialog.MessageDialog
import app.dialog.market.FruitTypeDialog
import app.input.filter.IntegerInputFilter
import app.input.filter.MoneyInputFilter
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.PublishBuyBinding
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import kotlinx.android.synthetic.main.activity_publish_buy.*
import com.jaychang.st.SimpleText

/**
 * 发布收购
 */
class PublishBuyActivity : BaseMVVMActivity<PublishBuyBinding, PublishBuyViewModel>() {

    /**
     * Name of the last picked fruit, empty until the first pick. It is handed to every new
     * FruitTypeDialog.
     */
    var selectedFruitName = ""

    /**
     * Stays -1 when the intent carries no ORDERTYPE extra.
     */
    private var orderType: Int = -1
    private var fromActivity = ""

    override fun initView() {
        orderType = intent.getIntExtra("ORDERTYPE", -1)
        // taskCenter is set only when the extra is present. Otherwise it keeps whatever value the
        // view model already holds.
        if (intent.hasExtra("from_activity")) {
            fromActivity = intent.getStringExtra("from_activity")
            viewModel?.taskCenter?.set(fromActivity)
        }
        viewModel?.orderType?.set(orderType)

    }

    override fun initData() {
        super.initData()
        inputPeerPrice.filters = arrayOf(MoneyInputFilter())
        intputFruitNum.filters = arrayOf(IntegerInputFilter())
        // These callbacks fire on every change to the property, whatever the new value. The view
        // model opens the picker or the confirmation just by changing the value.
        viewModel?.requestFruitDialog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showFruitPicker()
            }
        })

        viewModel?.payTips?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showPaymentConfirm()
            }
        })
    }

    private fun showFruitPicker() {
        val payTipsDialog = FruitTypeDialog(this, selectedFruitName, object : FruitTypeDialog.FruitSelectListener {
            override fun onFruitSelected(fruitBean: AppSettingsData.FruitBean) {
                selectedFruitName = fruitBean.name
                // The view model receives the whole bean, while only the name is kept here for the
                // next picker.
                viewModel?.fruitBean?.set(fruitBean)
            }
        })
        payTipsDialog.show(true)
    }

    /**
     * 显示支付确认弹窗
     */
    private fun showPaymentConfirm() {
        // orderType 2 selects the first label. Any other value, including the default -1, selects
        // the second.
        val alertMsg = SimpleText.from("本次发布" +
                "${if (orderType == 2) "寄买" else "寄卖"}需要支付${viewModel?.totalPrice?.get()},是否继续?")
        // first styles only the first occurrence of the price text. A price string that also
        // appears earlier in the message would colour that earlier spot instead.
        alertMsg.first("${viewModel?.totalPrice?.get()}").textColor(R.color.font_green).bold()
        val alerDialog = MessageDialog(this)
        alerDialog.show(message = alertMsg)
        alerDialog.setPositiveButton("继续支付") {
            // Payment starts only from this button. The negative button's listener has an empty
            // body.
            viewModel?.payForExpressOrder()
        }
        alerDialog.setNegativeButton("取消", listener = PublishBuyCancelListener)
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_buy
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    private object PublishBuyCancelListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }

    }

    companion object


}
