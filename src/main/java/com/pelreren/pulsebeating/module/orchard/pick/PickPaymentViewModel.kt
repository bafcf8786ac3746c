/*
 * Runs the pick payment page: it checks the chosen method, requests a payment and shows the
 * outcome on a result page. Alipay and WeChat requests hand PayData to the activity through
 * payData, and their outcome returns on the payment_success bus event, while a balance payment
 * completes on the server alone. A countdown started in onCreate shows the time left until
 * abortTime and then closes the page. Every path reads the order from data, which must be set
 * before onCreate runs.
 */
package com.pelreren.pulsebeating.module.orchard.pick

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import app.command.Action
import app.command.Command
import com.pelreren.core.data.protocol.BaseResp
import c.q.a.net.error.ApiException
import app.rx.showCenterToast
import app.network.api.CommonService
import app.network.api.OrchardService
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import app.network.ApiCallback
import app.account.AccountManager
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.model.vo.result.PayData
import com.pelreren.pulsebeating.model.vo.result.PickInfoData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.whse.fruit.FruitActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class PickPaymentViewModel(application: Application) : BaseToolBarViewModel(application) {

    companion object {
        const val nm = 60

        const val ns = 1
    }

    private val systemApi: CommonService by lazy { CommonService() }
    val data: ObservableField<PickInfoData.InfoBean> by lazy { ObservableField<PickInfoData.InfoBean>() }
    val fruitName: ObservableField<String> = ObservableField()

    val countTimeStr: ObservableField<String> = ObservableField()

    /**
     * Set by the activity's method picker; payClick acts only on "alipay", "amount" or "wechat",
     * and an empty value shows a toast instead.
     */
    var payType: String = ""

    val payData: MutableLiveData<PayData> by lazy { MutableLiveData<PayData>() }

    val payClick: Command<Any> = Command(object : Action {
        override fun call() {
            if (payType.isEmpty()) {
                showCenterToast("请选择支付方式")
                return
            }
            when (payType) {
                "alipay" -> {
                    aliPay()
                }

                "amount" -> {
                    // The balance check uses the locally stored user, not a fresh server value.
                    val user = AccountManager.instance.getUser()!!
                    // The balance must be at least payCost, so an equal balance is enough.
                    if (user.amount >= data.get()!!.payCost)
                        balancePay()
                    else showCenterToast("余额不足")
                }

                "wechat" -> {
                    wechatPay()
                }
            }
        }
    })

    private fun aliPay() {
        systemApi.payAlipay(data.get()!!.orderId, object : ApiCallback<PayData>() {
            override fun onSuccess(result: PayData) {
                result.type = 0
                payData.value = result
            }
        }, lifecycleProvider)
    }

    private fun wechatPay() {
        systemApi.payWechat(data.get()!!.orderId, object : ApiCallback<PayData>() {
            override fun onSuccess(result: PayData) {
                result.type = 1
                payData.value = result
            }
        }, lifecycleProvider)
    }

    private fun balancePay() {
        // On success, the returned member replaces the stored user, and user and orchard refresh
        // events go out before the success page opens and this page closes.
        systemApi.commitPaymentAmount(data.get()!!.orderId, object : ApiCallback<UserInfoData>() {
            override fun onSuccess(result: UserInfoData) {
                AccountManager.instance.saveUser(result.member)
                RxBus.get().post("update_user_info", Event.MessageEvent())
                RxBus.get().post("update_orchard_data", Event.MessageEvent())
                paySuccess()
                finish()
            }

            override fun onFailure(apiException: ApiException) {

            }

            // A server error opens the failure page with its message, or with an empty description
            // when the message is null.
            override fun onError(apiException: ApiException) {
                payFailed(apiException.msg ?: "")
            }
        }, lifecycleProvider)
    }

    // Ticks once per second until the order's abort time, then closes the page
    @SuppressLint("CheckResult")
    private fun countdown() {
        // Ticks start with no delay, and their number is the remaining seconds, clamped to zero. A
        // passed abortTime gives zero ticks, so the stream completes right away and the page
        // closes. Each tick recomputes the time from the clock, so the display follows real time
        // rather than the tick count.
        Flowable.intervalRange(
            0, countTime().coerceAtLeast(0), 0, ns.toLong(), TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle<Long>())
            .doOnNext(object : Consumer<Long> {
                override fun accept(aLong: Long) {
                    setTimeShow(countTime())
                }
            })
            .doOnComplete(object : io.reactivex.functions.Action {
                override fun run() {
                    finish()
                }
            })
            .subscribe()
    }

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    private fun initData() {
        toolBarData.titleText = "支付确认"
        countdown()
    }

    private fun paySuccess() {
        val data = PaymentResult().apply {
            toolBarTitle = "支付结果"
            success = 0
            title = "支付成功"
            desc = "已将果实放入我的仓库"
            nextStr = "完成"
        }
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        startActivity(PaymentResultActivity::class.java, bundle)
        RxBus.get().post("refresh_user_data", Event.MessageEvent())
    }

    /**
     * Splits whole seconds using nm seconds per minute and pads the seconds part: 125 gives "2:05"
     * and 70 gives "1:10".
     */
    private fun setTimeShow(t: Long) {
        val minute = t / nm
        val second = (t % nm) / ns
        countTimeStr.set(if (second < 10) "$minute:0$second" else "$minute:$second")
    }

    private fun countTime(): Long {
        // Whole seconds until abortTime, truncated toward zero: 90,500 ms gives 90. The value
        // turns negative once the time has passed.
        return (data.get()!!.abortTime - System.currentTimeMillis()) / 1000
    }

    @Subscribe(tags = [Tag("payment_success")], thread = EventThread.MAIN_THREAD)
    fun paymentSuccess(data: Event.PaymentResult) {
        // A success opens the success page and closes this one; otherwise the failure page opens
        // with the event's message and this page stays open.
        if (data.isPaySuccess) {
            paySuccess()
            finish()
        } else payFailed(data.message)
    }

    private fun payFailed(failedMessage: String) {
        val data = PaymentResult().apply {
            toolBarTitle = "支付结果"
            success = -1
            title = "支付失败"
            desc = failedMessage
            nextStr = "返回支付"
        }
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        startActivity(PaymentResultActivity::class.java, bundle)
    }

    override fun handLeftClick() {
        unbindPick()
    }

    private fun unbindPick() {
        // The orchard refresh and close happen on both success and error, so leaving by the left
        // button closes the page even when the unlock fails.
        OrchardService().unlockOrder(
            data.get()!!.orderId,
            object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(result: BaseResp<Any>) {
                    RxBus.get().post("update_orchard_data", Event.MessageEvent())
                    finish()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    RxBus.get().post("update_orchard_data", Event.MessageEvent())
                    finish()
                }
            },
            lifecycleProvider
        )
    }

    @Subscribe(tags = [Tag("payment_complete_click")], thread = EventThread.MAIN_THREAD)
    fun jumpFruit(event: Event.MessageEvent) {
        // On payment_complete_click, the fruit page opens and this page closes.
        startActivity(FruitActivity::class.java)
        finish()
    }
}
