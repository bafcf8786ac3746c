/*
 * Drives a form for publishing a consignment sale or buy order, where the order type 2 means buy
 * and any other value means sell. On creation it reads market fees from saved settings and
 * attaches listeners, so that every edit to the count or unit price recomputes the goods total,
 * the pre-charged fee and the grand total. Submitting runs field checks and then flips a flag that
 * the view observes. payForExpressOrder sends the order. On success it stores the returned member,
 * broadcasts refresh events and opens the payment result page.
 */
package com.pelreren.pulsebeating.module.whse.market.buy

import android.app.Application
import android.os.Bundle

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.account.AccountManager
import app.network.api.MarketOrderService
import app.config.AppConfig
import app.share.wechat.SafeMath
import app.network.ApiCallback

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.model.vo.result.ChangeUserData
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity

class PublishBuyViewModel(application: Application) : BaseToolBarViewModel(application) {

    // 是否弹出水果类型菜单
    val requestFruitDialog: ObservableBoolean by lazy { ObservableBoolean(false) }

    // 需求类型
    val fruitBean: ObservableField<AppSettingsData.FruitBean> by lazy {
        ObservableField(AppSettingsData.FruitBean())
    }

    // 寄售总价
    val fruitTotalPrice: ObservableField<String> by lazy { ObservableField("0.00咚币") }

    // 广告费用
    val adPrice: ObservableField<Int> by lazy { ObservableField<Int>() }

    // 手续费总价
    val preServicePrice: ObservableField<String> by lazy { ObservableField("0.00咚币") }

    // 快捷求购  个数
    val expressBuyNum: ObservableField<String> by lazy { ObservableField<String>() }

    // 快捷求购  单价
    val expressBuyPeerPrice: ObservableField<String> by lazy { ObservableField<String>() }

    // 总价
    val totalPrice: ObservableField<String> by lazy { ObservableField("0.00咚币") }

    // 支付提示
    val payTips: ObservableBoolean by lazy { ObservableBoolean(false) }

    // 1:寄卖  2:寄买
    val orderType: ObservableField<Int> by lazy { ObservableField<Int>() }

    // 寄卖手续费描述
    val servePriceText: ObservableField<String> by lazy { ObservableField<String>() }

    // 寄卖广告费描述
    val adPriceText: ObservableField<String> by lazy { ObservableField<String>() }

    // 页面来源
    val taskCenter: ObservableField<String> by lazy { ObservableField("") }

    /**
     * Fee rate taken from market settings in configTradeTips. It stays 0 until onCreate has run,
     * and until then the computed fee would come out at the 0.1 minimum.
     */
    private var serviceTax: Float = 0.0f

    val confirmToPay: Command<Any> = Command(object : Action {
        override fun call() {
            // Validation ends in showPayTipsDialog, not in a network call; sending is left to
            // payForExpressOrder.
            checkParams()
        }
    })

    // 求购类型菜单点击事件
    val requestFruitTypeClick: Command<Any> = Command(object : Action {
        override fun call() {
            // Toggled rather than set to true, so that every click changes the value and notifies
            // observers.
            requestFruitDialog.set(!requestFruitDialog.get())
        }
    })

    // --------------------------private-------------------------------------------------------------------------------------------------

    // 表单检查
    private fun checkParams() {
        if (fruitBean.get()!!.name.isNullOrEmpty()) {
            showCenterToast("请选择种类")
            return
        }
        if (expressBuyNum.get().isNullOrEmpty()) {
            if (orderType.get() != 2) {
                showCenterToast("请输入寄卖个数")
            } else {
                showCenterToast("请输入寄买个数")
            }
            return
        }
        // A count that does not parse as an integer becomes 0 here, so input such as "abc" gets
        // the "greater than 0" message.
        if ((expressBuyNum.get()?.toIntOrNull() ?: 0) == 0) {
            if (orderType.get() != 2) {
                showCenterToast("寄卖个数应该大于0")
            } else {
                showCenterToast("寄买个数应该大于0")
            }
            return
        }
        if (expressBuyPeerPrice.get().isNullOrEmpty()) {
            if (orderType.get() != 2) {
                showCenterToast("请输入寄卖单价")
            } else {
                showCenterToast("请输入寄买单价")
            }
            return
        }
        // Prices below 1 are rejected, so 0.5 fails while 1 and 1.00 pass.
        if (expressBuyPeerPrice.get()?.toDouble()!! < 1) {
            if (orderType.get() != 2) {
                showCenterToast("寄卖单价应该大于等于1")
            } else {
                showCenterToast("寄买单价应该大于等于1")
            }
            return
        }
        showPayTipsDialog()
    }

    // 提示文本配置
    private fun configTradeTips() {
        val settings = AppConfig.instance.loadSettings()
        val market = settings?.market
        // servePrice is both the advertising fee shown in adPriceText and the amount added to the
        // grand total in concludedTotalPrice.
        adPrice.set(market?.servePrice)
        serviceTax = market?.taxPrice!!
        // Both rates are multiplied by 100 and truncated with toInt, so the text always shows
        // whole percentages.
        servePriceText.set("${(market.taxPrice * 100).toInt()}%手续费仅为预扣额度，实际交易过程中则按照每笔${(market.dealPrice * 100.0).toInt()}%进行收取，不足0.1咚币的按0.1咚币收取;")
        adPriceText.set("每发布一单需求收取广告费${market.servePrice}咚币，广告时限为24小时。")
    }

    //视图联动
    private fun initData() {
        // Each field recomputes from the current values of both, so editing either one keeps the
        // totals consistent.
        expressBuyNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                concludedTotalPrice(
                    expressBuyNum.get(),
                    expressBuyPeerPrice.get()
                )
            }
        })
        expressBuyPeerPrice.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                concludedTotalPrice(
                    expressBuyNum.get(),
                    expressBuyPeerPrice.get()
                )
            }
        })
    }

    // 发布成功
    private fun publishSuccess() {
        val paymentResultBean = PaymentResult()
        paymentResultBean.setToolBarTitle("支付结果")
        paymentResultBean.setSuccess(0)
        paymentResultBean.setTitle("支付成功")
        paymentResultBean.setDesc(if (orderType.get() != 2) "恭喜您发布寄卖成功" else "恭喜您发布寄买成功")
        paymentResultBean.setNextStr("再发一组")
        paymentResultBean.setLeftStr(
            if (taskCenter.get() == "TaskCenterActivity") "返回任务中心" else "返回集市"
        )
        // The page index mirrors the order type: 1 for sale and 2 for buy.
        paymentResultBean.setPageIndex(if (orderType.get() != 2) 1 else 2)
        val bundle = Bundle()
        bundle.putSerializable("data", paymentResultBean)
        startActivity(PaymentResultActivity::class.java, bundle)
    }

    // 显示支付提示对话框
    private fun showPayTipsDialog() {
        // Flipped rather than set, because ObservableBoolean only notifies when the value changes,
        // so every successful check produces a notification.
        payTips.set(!payTips.get())
    }

    // 计算
    fun concludedTotalPrice(num: String?, peerPrice: String?) {
        // Empty input resets all three displayed amounts instead of keeping stale totals.
        if (num.isNullOrEmpty() || peerPrice.isNullOrEmpty()) {
            fruitTotalPrice.set("0.00咚币")
            totalPrice.set("0.00咚币")
            preServicePrice.set("0.00咚币")
            return
        }
        val intNum = num.toIntOrNull()
        val doublePrice = peerPrice.toDoubleOrNull()
        // A count of zero or a price of zero also resets the amounts. Unparseable text yields null
        // and falls through without updating anything.
        if (intNum == 0 || doublePrice == 0.0) {
            fruitTotalPrice.set("0.00咚币")
            totalPrice.set("0.00咚币")
            preServicePrice.set("0.00咚币")
            return
        }
        if (intNum != null && doublePrice != null) {
            // Example: a count of 4 at 2.5 gives a goods total of 10.00.
            val rawTotal = SafeMath.multiplyScaled(doublePrice, intNum, 2)
            fruitTotalPrice.set(
                "${SafeMath.roundTo(rawTotal, 2)}咚币"
            )
            var preFee =
                SafeMath.roundTo(
                    SafeMath.multiply2(rawTotal, serviceTax.toString().toDouble()),
                    2
                )

            // 比较最小手续费与0.1大小,最小手续费为0.1
            if (SafeMath.compare(preFee, 0.1) != 0 && SafeMath.compare(preFee, 0.1) <= 0) {
                preFee = 0.1
            }
            preServicePrice.set(
                "${SafeMath.formatHalfUp(preFee, 2)}咚币"
            )
            // With a rate of 0.05, the 10.00 goods total, a 0.5 fee and an advertising fee of 2
            // together give 12.50.
            totalPrice.set(
                "${SafeMath.formatHalfUp((rawTotal + preFee) + adPrice.get()!!, 2)}咚币"
            )
        }
    }

    //-------------------------event-------------------------------------------------------------------------

    @Subscribe(tags = [Tag("payment_left_click")], thread = EventThread.MAIN_THREAD)
    fun jumpMarket(event: Event.MessageEvent) {
        // Closes this page when an event with the result page's left-button tag is delivered.
        finish()
    }


    //-------------------------重写--------------------------------------------------------------------------
    override fun onCreate() {
        super.onCreate()
        // Any orderType other than 2, including an unset null, is titled as a consignment sale,
        // matching the wording in the validation messages.
        toolBarData.titleText = if (orderType.get() != 2) "发布寄卖" else "发布寄买"
        initData()
        // Must run before any recomputation that should include fees, since it fills serviceTax
        // and adPrice.
        configTradeTips()
    }

    // 订单发起
    fun payForExpressOrder() {
        val type = orderType.get()
        // The count and price are parsed again from the text fields. Only values that passed
        // checkParams are known to parse.
        MarketOrderService().addOrder(
            type!!,
            expressBuyNum.get()?.toInt()!!,
            fruitBean.get()?.id!!,
            expressBuyPeerPrice.get()?.toDouble()!!,
            object : ApiCallback<ChangeUserData>() {
                override fun onSuccess(result: ChangeUserData) {
                    // The returned member replaces the stored account before the refresh events
                    // fire, so listeners that read it see the new balance.
                    AccountManager.instance.saveUser(result.member)
                    RxBus.get().post("update_user_info", Event.MessageEvent())
                    RxBus.get().post("refresh_user_data", Event.MessageEvent())
                    // The success page opens only after a successful response. No failure handling
                    // is defined in this callback.
                    publishSuccess()
                }
            },
            lifecycleProvider
        )
    }
}
