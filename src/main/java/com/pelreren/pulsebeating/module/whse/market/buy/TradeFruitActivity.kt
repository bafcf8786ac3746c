/*
 * Screen for completing a trade on a single market listing. It expects a FruitBean in the
 * launching intent, keeps that bean's orderType, and gives the bean to TradeFruitViewModel. It
 * then listens to fruitNum to keep the caret at the end of the quantity field, and to
 * confirmPayTips to open a confirmation dialog chosen by orderType. Type 1 shows the coin cost and
 * type 2 shows the fruit count. Both dialogs' positive buttons call tradeFruit.
 */
package com.pelreren.pulsebeating.module.whse.market.buy

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import app.dialog.MessageDialog
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.TradeFruitBinding
import com.pelreren.pulsebeating.model.vo.bean.FruitBean
import kotlinx.android.synthetic.main.activity_buy_fruit.*
import com.jaychang.st.SimpleText

/**
 * 交易市场-寄售-兑换
 */
class TradeFruitActivity : BaseMVVMActivity<TradeFruitBinding, TradeFruitViewModel>() {

    var orderType: Int = -1


    override fun initView() {
        super.initView()
        // The extra must be present and be a FruitBean, otherwise the non-null cast throws.
        val bean = intent.getSerializableExtra(" TRADEFRUIT") as FruitBean
        // The copy is kept here because the confirmPayTips callback chooses its dialog from this
        // value, not from the view model.
        orderType = bean.orderType
        viewModel?.fruit?.set(bean)

    }

    override fun initData() {
        super.initData()

        viewModel?.fruitNum?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Runs after every change to fruitNum, including changes made by the view model itself
            // rather than by typing.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                //                光标移到末尾
                inputFruitNum.setSelection(inputFruitNum.text.length)
            }
        })

        viewModel?.confirmPayTips?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Order types other than 1 or 2, such as the default -1, match no branch, so no
                // dialog appears.
                when (orderType) {
                    1 -> {
                        showBuyPaymentConfirm()
                    }
                    2 -> {
                        showSellPaymentConfirm()
                    }
                }


            }
        })

    }


    /**
     * 买购/兑果-显示咚币支付确认弹窗
     */
    private fun showBuyPaymentConfirm() {
        // The total is read twice, once for the message and once for the highlight. Both reads
        // happen back to back, so the styled text matches the shown amount.
        val alertMsg = SimpleText.from("本次购买果实需要支付${viewModel?.fruitTotalMoney?.get()}枚咚币,是否继续?")
        alertMsg.first("${viewModel?.fruitTotalMoney?.get()}").textColor(R.color.font_green).bold()
        val alerDialog = MessageDialog(this)
        alerDialog.show(message = alertMsg)
        alerDialog.setPositiveButton("继续支付") {
            viewModel?.tradeFruit()
        }
        alerDialog.setNegativeButton("取消", listener = TradeFruitCancelListener)
    }

    private object TradeFruitCancelListener : View.OnClickListener {

        override fun onClick(v: View?) {
        }

    }

    /**
     * 卖购/兑果-显示确认弹窗
     */
    private fun showSellPaymentConfirm() {
        // The count in the message is highlighted by its first occurrence in the text.
        val alertMsg = SimpleText.from("您本次卖给TA${viewModel?.fruitNum?.get()}个果实,是否继续?")
        alertMsg.first("${viewModel?.fruitNum?.get()}").textColor(R.color.font_green).bold()
        val alerDialog = MessageDialog(this)
        alerDialog.show(message = alertMsg)
        alerDialog.setPositiveButton("继续支付") {
            // Both dialogs confirm through the same tradeFruit call. orderType changes only the
            // wording and the cancel listener object.
            viewModel?.tradeFruit()
        }
        alerDialog.setNegativeButton("取消", listener = TradeFruitConfirmCancelListener)
    }

    private object TradeFruitConfirmCancelListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_buy_fruit
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    companion object

}
