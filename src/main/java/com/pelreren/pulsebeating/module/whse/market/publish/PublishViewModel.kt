/*
 * Publishes a market order from the user's chosen fruit kind, count and unit price, all held in
 * observable fields that the view binds to. Running publishExpressSellOut validates these inputs
 * in checkParams and, if they pass, flips payTips to ask for payment confirmation. payFruit then
 * sends the order with addOrder, stores the returned member, broadcasts two refresh events over
 * RxBus and opens PaymentResultActivity. onCreate resets the fruit choice and fills the fee texts
 * from the loaded settings.
 */
package com.pelreren.pulsebeating.module.whse.market.publish

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.network.api.MarketOrderService
import app.config.AppConfig
import app.network.ApiCallback
import app.account.AccountManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.model.vo.result.ChangeUserData
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity

class PublishViewModel(application: Application) : BaseViewModel(application) {
    val requestFruitDialog by lazy { ObservableBoolean() }
    val fruitBean by lazy { ObservableField<AppSettingsData.FruitBean>(AppSettingsData.FruitBean()) }
    val adPrice by lazy { ObservableField<String>() }
    val expressBuyNum by lazy { ObservableField<String>() }                     //快收果子数量
    val expressBuyPeerPrice by lazy { ObservableField<String>() }              //快收果子单价
    val payTips by lazy { ObservableBoolean() }                             //买入支付提示
    val servePriceText by lazy { ObservableField<String>() }                      //手续费提示
    val adPriceText by lazy { ObservableField<String>() }                   //广告费提示
    val fromTask by lazy { ObservableBoolean() }
    /**
     * The flag is flipped rather than set to true because ObservableBoolean notifies observers
     * only when the value changes, so every tap still produces a notification.
     */
    val requestFruitTypeClick = Command<Any>(Action { requestFruitDialog.set(!requestFruitDialog.get()) })

    /**
     * 发布寄卖出
     */
    val publishExpressSellOut = Command<Any>(Action {
        checkParams()
    })

    private fun checkParams() {
        // fruitBean starts as an empty FruitBean, so the name stays empty until a kind is picked,
        // and the non-null assertion relies on the field never being set to null.
        if (fruitBean.get()!!.name.isNullOrEmpty()) {
            showCenterToast("请选择种类")
            return
        }
        if (expressBuyNum.get().isNullOrEmpty()) {
            showCenterToast("请输入寄买个数")
            return
        }
        // Emptiness is checked first; toIntOrNull gives null when the digits do not fit in an Int.
        val buyNum = expressBuyNum.get()!!.toIntOrNull()
        if (buyNum == null) {
            showCenterToast("请输入有效的寄买个数")
            return
        }
        if (buyNum <= 0) {
            showCenterToast("寄买个数必须大于0")
            return
        }
        if (expressBuyPeerPrice.get().isNullOrEmpty()) {
            showCenterToast("请输入寄买单价")
            return
        }
        // The price may be fractional, so a value of 1 passes and 0.5 is rejected.
        if (expressBuyPeerPrice.get()!!.toDouble() < 1) {
            showCenterToast("寄买单价必须大于等于1")
            return
        }
        showPayTipsDialog()
    }

    /**
     * 配置交易提示
     */
    private fun configTradeTips() {
        val appSettingsData = AppConfig.instance.loadSettings()
        val market = appSettingsData?.market
        adPrice.set(market?.servePrice.toString())
        // dealPrice is a fraction that is shown as a percent: 0.05 times 100 gives 5, and toInt
        // truncates, so 0.055 also shows as 5.
        servePriceText.set("手续费由寄售方成功交易所获唛币中自动扣除，每笔交易收取${market?.dealPrice?.times(100)?.toInt()}%手续费作为技术服务费，不足0.1唛币按0.1唛币收费,如未成功则原路退回至个人;")
        adPriceText.set("每发布一单需求收取广告费${market?.servePrice}唛币，广告时限为24小时。")
    }

    private fun publishSuccess() {
        val data = PaymentResult()
        data.toolBarTitle = "支付结果"
        data.success = 0
        data.title = "支付成功"
        data.desc = "恭喜您发布寄售成功"
        data.nextStr = "再发一组"
        // This label matches jumpMarket, which closes this screen only when fromTask is true.
        data.leftStr = if (fromTask.get()) "返回任务中心" else "返回集市"
        data.pageIndex = 1
        val mBundle = Bundle()
        mBundle.putSerializable("data", data)
        startActivity(PaymentResultActivity::class.java, mBundle)
    }

    private fun showPayTipsDialog() {
        // The flag is toggled for the same reason as requestFruitDialog, so a second publish
        // attempt still notifies the view.
        payTips.set(!payTips.get())
    }

    /**
     * This handles the result page's left-button event, and finishes only when the screen was
     * opened from the task flow.
     */
    @Subscribe(tags = [Tag("payment_left_click")], thread = EventThread.MAIN_THREAD)
    fun jumpMarket(event: Event.MessageEvent) {
        if (fromTask.get()) {
            finish()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Resetting to a fresh bean clears any earlier choice and keeps fruitBean non-null for
        // checkParams.
        fruitBean.set(AppSettingsData.FruitBean())
        configTradeTips()
    }

    fun payFruit() {
        // This call assumes checkParams has already passed, because it parses the text again and
        // asserts that the fruit id is not null.
        MarketOrderService().addOrder(1, expressBuyNum.get()!!.toInt(), fruitBean.get()!!.id!!, expressBuyPeerPrice.get()!!.toDouble(), object : ApiCallback<ChangeUserData>() {
            override fun onSuccess(bean: ChangeUserData) {
                // The member is saved before the events are posted, so subscribers that reload
                // user data read the updated account.
                AccountManager.instance.saveUser(bean.member)
                RxBus.get().post("update_user_info", Event.MessageEvent())
                RxBus.get().post("refresh_user_data", Event.MessageEvent())
                publishSuccess()
            }
        }, lifecycleProvider)
    }
}
