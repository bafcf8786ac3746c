/*
 * Runs a screen where the user buys fruit from an order or sells fruit to it. The fruit must be
 * set before onCreate, which reads its orderType for the toolbar title and adds a listener on the
 * quantity that caps it at the order's surplus and recomputes the total. The confirm command
 * checks the quantity and flips confirmPayTips. tradeFruit submits the order; success saves the
 * returned member, posts bus events and opens a result screen that depends on orderType, while
 * failure opens a payment-failed screen, and both paths then finish this screen.
 */
package com.pelreren.pulsebeating.module.whse.market.buy

import android.app.Application
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.hwangjr.rxbus.RxBus
import app.account.AccountManager
import app.network.api.MarketOrderService
import app.network.ApiCallback
import app.share.wechat.SafeMath
import app.command.Action
import app.command.Command
import c.q.a.net.error.ApiException
import app.rx.showCenterToast
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.FruitBean
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.model.vo.bean.SellFruitStatusBean
import com.pelreren.pulsebeating.model.vo.result.ChangeUserData
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.whse.market.sell.SellFruitStatusActivity

class TradeFruitViewModel(application: Application) : BaseToolBarViewModel(application) {


    val fruit: ObservableField<FruitBean> by lazy { ObservableField<FruitBean>() }
    val fruitNum: ObservableField<String> by lazy { ObservableField<String>() }
    val fruitTotalMoney: ObservableField<String> by lazy { ObservableField("0.0") }
    /**
     * ObservableBoolean only notifies when its value changes, so checkParams flips it instead of
     * setting true, which notifies observers on every valid confirm.
     */
    val confirmPayTips: ObservableBoolean by lazy { ObservableBoolean(false) }
    /**
     * 确认支付
     */
    val confirmFruitPay: Command<Any> = Command<Any>(Action {
        checkParams()
    })


    private fun checkParams() {
        if (fruitNum.get().isNullOrEmpty()) {
            showCenterToast("请输入购买数量")
            return
        }
        // The change listener has already replaced any value above the surplus, including one too
        // long for an Int, before this parse runs.
        val fm = fruitNum.get()!!.toInt()
        if (fm <= 0) {
            showCenterToast("购买数量必须大于0")
            return
        }
        confirmPayTips.set(!confirmPayTips.get())
    }


    override fun onCreate() {
        super.onCreate()
        // The title is set once here, so a fruit set after onCreate keeps the sell title;
        // orderType 1 means buying, and any other value, or no fruit, means selling.
        toolBarData.titleText = if (fruit.get()?.orderType == 1) "购买果实" else "卖给TA"
        fruitNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A non-empty quantity requires a fruit with a non-null surplus, because of the !!
                // below.
                val surplus = fruit.get()?.fruitSurplus
                val num = fruitNum.get()
                if (!num.isNullOrEmpty()) {
                    // Digits too many for an Int are more than any surplus.
                    if ((num.toIntOrNull() ?: Int.MAX_VALUE) > surplus!!) {
                        // With surplus 5 and input 8, this sets "5"; the listener runs again,
                        // finds 5 not above 5 and prices 5, and then this pass prices "5" too.
                        fruitNum.set(surplus.toString())
                        showCenterToast("出售数量不能大于需求数量")
                    }
                    // A missing price becomes the string "null", which fails to parse below and
                    // leaves the previous total.
                    concludedTotalPrice(fruitNum.get(), fruit.get()?.fruitPrice.toString())
                }
            }
        })
    }

    /**
     * 计算总价
     */
    fun concludedTotalPrice(num: String?, price: String?) {

        // Empty input resets the total to "0.0", but text that fails to parse skips the update and
        // keeps the last total.
        if (num.isNullOrEmpty() || price.isNullOrEmpty()) {
            fruitTotalMoney.set("0.0")
            return
        }
        val n = num.toIntOrNull()
        val p = price.toDoubleOrNull()
        if (n != null && p != null) {
            val m =
                SafeMath.multiplyScaled(p, n, 2)
            val s = SafeMath.formatHalfUp(m, 2)
            fruitTotalMoney.set(s)
        }
    }


    /**
     * Nothing is validated here, so fruit with orderType and orderId and a non-null quantity must
     * already be present.
     */
    fun tradeFruit() {
        val orderType = fruit.get()?.orderType

        val id = fruit.get()?.orderId
        val num = fruitNum.get()!!
        MarketOrderService().buyFruit(
            orderType!!, num, id!!,
            object : ApiCallback<ChangeUserData>() {
                override fun onSuccess(t: ChangeUserData) {
                    AccountManager.instance.saveUser(t.member)
                    RxBus.get().post("update_user_info", Event.MessageEvent())
                    if (orderType == 1) {
                        paymentSuccess()
                        RxBus.get().post("update_trade_buy_data", Event.MessageEvent())
                    } else {
                        val b = Bundle()
                        val bean = SellFruitStatusBean()
                        bean.isSellOutSuccess = true
                        // The shown total string is parsed back into a number, so it must stay
                        // numeric, as its initial "0.0" is.
                        bean.receiveMoney = fruitTotalMoney.get()?.toDouble()!!
                        b.putSerializable(
                            SellFruitStatusActivity.bundleKey,
                            bean
                        )
                        startActivity(
                            SellFruitStatusActivity::class.java,
                            b
                        )
                        RxBus.get().post("update_trade_sell_data", Event.MessageEvent())
                    }
                    // Posted for both buys and sells, after the branch-specific event.
                    RxBus.get().post("refresh_user_data", Event.MessageEvent())

                    finish()
                }

                override fun onError(apiException: ApiException) {
                    // A null message gives an empty description on the failure screen.
                    paymentError(apiException.msg ?: "")
                    finish()
                }
            }, lifecycleProvider
        )

    }


    /**
     * Both result helpers store a PaymentResult under key "data"; success uses 0 here and failure
     * uses -1.
     */
    private fun paymentSuccess() {
        val bean = PaymentResult()
        bean.toolBarTitle = "支付结果"
        bean.success = 0
        bean.title = "支付成功"
        bean.desc = "已将果实放入我的仓库里"
        bean.nextStr = "完成"
        val b = Bundle()
        b.putSerializable("data", bean)
        startActivity(PaymentResultActivity::class.java, b)
    }

    private fun paymentError(desc: String) {

        val bean = PaymentResult()
        bean.toolBarTitle = "支付结果"
        bean.success = -1
        bean.title = "支付失败"
        bean.desc = desc
        bean.nextStr = "返回集市"
        val b = Bundle()
        b.putSerializable("data", bean)
        startActivity(PaymentResultActivity::class.java, b)

    }

}
