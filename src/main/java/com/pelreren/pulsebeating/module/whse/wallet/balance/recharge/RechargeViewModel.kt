/*
 * Runs the recharge flow: it validates the amount, creates a recharge order, requests a payment
 * signature for the chosen method and publishes it through payData for RechargeActivity to launch.
 * Order creation and signing are two chained calls, so payType is read only when the order comes
 * back. Bus events carry the outcome back: payment_success opens PaymentResultActivity with a
 * success or failure description, and payment_left_click opens MainActivity.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.recharge

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.network.api.CommonService
import app.network.api.WalletApi
import app.network.ApiCallback
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.model.vo.bean.RechargeBean
import com.pelreren.pulsebeating.model.vo.result.InfoData
import com.pelreren.pulsebeating.model.vo.result.PayData
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.main.MainActivity

class RechargeViewModel(application: Application) : BaseToolBarViewModel(application) {
    /**
     * Set by the activity's payment picker; it stays empty until a method is selected.
     */
    var payType: String = ""
    val amount = ObservableField<String>("")
    /**
     * Amount used when the input field is left empty.
     */
    val defAmount = 200

    private val systemApi: CommonService by lazy {
        CommonService()
    }

    val payData: MutableLiveData<PayData> by lazy {
        MutableLiveData<PayData>()
    }

    val rechargeClick = Command<Any>(object : Action {
        override fun call() {
            if (checkMoney()) {
                recharge()
            }
        }
    })

    private fun checkMoney(): Boolean {
        // A null or empty input is replaced with 200 and accepted, so tapping recharge with no
        // amount recharges 200.
        if (amount.get().isNullOrEmpty()) {
            amount.set(defAmount.toString())
        } else {
            // An input such as 0 or 0.00 gives a value of 0 or below, which shows a toast and
            // blocks the request.
            val doubleValue = amount.get()!!.toDouble()
            if (doubleValue <= 0) {
                showCenterToast("充值金额不能小于0")
                return false
            }
        }
        return true
    }

    private fun recharge() {
        WalletApi().recharge(
            amount.get()!!,
            object : ApiCallback<InfoData<RechargeBean>>() {
                override fun onSuccess(t: InfoData<RechargeBean>) {
                    // Any payType other than these two, including the initial empty string, still
                    // creates the order but requests no signature.
                    when (payType) {
                        "wechat" -> wechatPay(t.info.orderId)
                        "alipay" -> aliPay(t.info.orderId)
                    }
                }
            }, lifecycleProvider)
    }

    private fun aliPay(orderId: String) {
        systemApi.payAlipay(orderId, object : ApiCallback<PayData>() {
            override fun onSuccess(t: PayData) {
                // Type 0 makes RechargeActivity start Alipay with this PayData's sgin.
                t.type = 0
                payData.value = t
            }
        }, lifecycleProvider)
    }

    private fun wechatPay(orderId: String) {
        systemApi.payWechat(orderId, object : ApiCallback<PayData>() {
            override fun onSuccess(t: PayData) {
                // Type 1 makes RechargeActivity start WeChat Pay with this PayData's sgin.
                t.type = 1
                payData.value = t
            }
        }, lifecycleProvider)
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "充值"
    }


    @Subscribe(tags = [Tag("payment_left_click")], thread = EventThread.MAIN_THREAD)
    fun goWhseClick(event: Event.MessageEvent) {
        startActivity(MainActivity::class.java)
    }

    @Subscribe(tags = [Tag("payment_success")], thread = EventThread.MAIN_THREAD)
    fun paymentSuccess(message: Event.PaymentResult) {
        // On failure, the event's message becomes the description on the result screen.
        if (message.isPaySuccess) {
            paySuccess()
            RxBus.get().post("refresh_user_data", Event.MessageEvent())
        } else {
            payFailed(message.message)
        }
    }

    private fun paySuccess() {
        val paymentBean = PaymentResult()
        paymentBean.toolBarTitle = "充值结果"
        // Success uses 0 here and payFailed uses -1; the bean reaches PaymentResultActivity
        // serialized under the "data" key.
        paymentBean.success = 0
        paymentBean.title = "充值成功"
        paymentBean.desc = "资金已到账"
        paymentBean.nextStr = "继续充值"
        paymentBean.leftStr = "返回仓库"
        val bundle = Bundle()
        bundle.putSerializable("data", paymentBean)
        startActivity(PaymentResultActivity::class.java, bundle)
        RxBus.get().post("refresh_user_data", Event.MessageEvent())
    }

    private fun payFailed(message: String) {
        val paymentBean = PaymentResult()
        paymentBean.toolBarTitle = "充值结果"
        paymentBean.success = -1
        paymentBean.title = "充值失败"
        paymentBean.desc = message
        // Unlike the success bean, no leftStr is set for failures.
        paymentBean.nextStr = "返回支付"
        val bundle = Bundle()
        bundle.putSerializable("data", paymentBean)
        startActivity(PaymentResultActivity::class.java, bundle)
    }
}
