/*
 * Holds the confirmation screen's state. orderInfo fetches the details for orderId, stores them in
 * orderData and fills the display fields through initData, using the fruit list from the app
 * settings. The pay command either closes an already-paid order or toggles requestPaymentDialog so
 * the activity shows a dialog. Payment outcomes, from the dialog or from a "payment_success" bus
 * event, open a PaymentResultActivity page; success also posts refresh events and finishes the
 * screen.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.confirm

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.config.AppConfig
import app.network.ApiCallback
import app.network.api.OrderService
import app.share.wechat.DateUtils
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailsBean
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.model.vo.result.InfoData
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity

class OrderConfirmViewModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * True when the order's type is 0, the current-season case; it picks the toolbar title and
     * which date fields initData fills.
     */
    val isCurSeason by lazy { ObservableBoolean() }

    /**
     * 订单id
     */
    var orderId = ""

    /**
     * 水果名称
     */
    val fruitName by lazy { ObservableField<String>() }

    /**
     * 水果重量
     */
    val fruitWeight by lazy { ObservableField<String>() }

    /**
     * 订单详情数据
     */
    val orderData by lazy { ObservableField<OrderDetailsBean>() }

    /**
     * 预约日期
     */
    val appointmentTime by lazy { ObservableField<String>() }

    /**
     * 送货日期
     */
    val sendTime by lazy { ObservableField<String>() }

    /**
     * 触发支付弹窗
     */
    val requestPaymentDialog by lazy { ObservableBoolean(false) }

    /**
     * 去支付
     */
    val paymentClick = Command<Any>(Action {
        // Nothing happens until orderInfo has stored the details, because a null orderData skips
        // the whole block.
        orderData.get()?.run {
            // payStatus 1 counts as paid: the same refresh events as paySuccess are posted and the
            // screen closes without a result page.
            if (this.payStatus == 1) {
                showCenterToast("订单已支付")
                RxBus.get().post("refresh_user_data", Event.MessageEvent())
                RxBus.get().post("order_create_success", Event.MessageEvent())
                finish()
            } else {
                // ObservableBoolean only notifies when its value changes, so flipping it instead
                // of setting true makes every tap reach the activity's callback.
                requestPaymentDialog.set(!requestPaymentDialog.get())
            }
        }
    })

    fun initData(orderBean: OrderDetailsBean) {
        // Type 0 is the current-season order; any other value is handled as an appointment.
        isCurSeason.set(orderBean.type == 0)
        toolBarData.titleText = if (isCurSeason.get()) "订单确认" else "预约确认"
        // loadSettings() is asserted non-null, and first throws if no configured fruit has the
        // order's fid.
        AppConfig.instance.loadSettings()!!.run {
            this.fruit.first {
                it.id == orderBean.fid
            }.run {
                fruitName.set(this.name)
                // Total weight is the unit weight times the count, e.g. weight 5 with fruitNum 3
                // gives 15, shown through toString of the product.
                fruitWeight.set((this.weight * orderBean.fruitNum).toString())

                // Current-season orders have no appointment or delivery dates, so those fields
                // stay unset.
                if (orderBean.type == 0) { // 当季

                } else { // 预约
                    appointmentTime.set(
                        DateUtils.formatMillis(orderBean.subscribeTime, FORMAT_YMD)
                    )
                    // The delivery range shows the start date with the year (FORMAT_YMD) and the
                    // end date without it (FORMAT_MD), joined by a hyphen.
                    sendTime.set(
                        "${DateUtils.formatMillis(orderBean.deliveryStartTime, FORMAT_YMD)}-${
                            DateUtils.formatMillis(
                                orderBean.deliveryEndTime,
                                FORMAT_MD
                            )
                        }"
                    )
                }
            }
        }
    }

    fun orderInfo() {
        OrderService().getOrderDetails(orderId,
            object : ApiCallback<InfoData<OrderDetailsBean>>() {
                override fun onSuccess(t: InfoData<OrderDetailsBean>) {
                    // orderData is set before initData so that paymentClick and paySuccess can
                    // read it once this callback has run.
                    orderData.set(t.info)
                    initData(t.info)
                }
            }, lifecycleProvider)
    }

    /**
     * 支付结果处理
     */
    fun paySuccess() {
        // Type 0 gets the pickup texts; other types get the appointment texts with the subscribe
        // date.
        val data = PaymentResult().run {
            success = 0 // 成功
            nextStr = "完成"
            if (orderData.get()!!.type == 0) {
                toolBarTitle = "提货结果"
                title = "速递成功"
                desc = "请到我的订单查看订单最新状态"
            } else {
                toolBarTitle = "预约结果"
                title = "预约成功"
                // This date uses a dash pattern instead of FORMAT_YMD.
                desc =  "您已预约${DateUtils.formatMillis(orderData.get()!!.subscribeTime, "yyyy-MM-dd")}"
            }

            this
        }

        val bundle = Bundle().apply {
            putSerializable("data", data)
        }
        startActivity(PaymentResultActivity::class.java, bundle)

        // These posts follow the start of the result page, and finish() then closes this screen.
        RxBus.get().post("refresh_user_data", Event.MessageEvent())
        RxBus.get().post("order_create_success", Event.MessageEvent())
        finish()
    }

    /**
     * 支付失败处理
     */
    private fun payFailed(desc: String) {
        // The failure page offers a way back to payment. Unlike paySuccess, it leaves this screen
        // open and posts no events.
        val data = PaymentResult().run {
            toolBarTitle = "支付结果"
            success = -1 // 失败
            title = "支付失败"
            this.desc = desc
            nextStr = "返回支付"

            this
        }

        val bundle = Bundle().apply {
            putSerializable("data", data)
        }
        startActivity(PaymentResultActivity::class.java, bundle)
    }

    /**
     * 支付完成
     */
    @Subscribe(tags = [Tag("payment_success")], thread = EventThread.MAIN_THREAD)
    fun paymentSuccess(message: Event.PaymentResult) {
        // Handles results posted on the "payment_success" tag, on the main thread; the flag picks
        // the success or failure page.
        if (message.isPaySuccess) {
            paySuccess()
        } else {
            payFailed(message.message)
        }
    }

    companion object {

        /**
         * These are the patterns passed to DateUtils.formatMillis for the appointment and delivery
         * dates in initData.
         */
        const val FORMAT_YMD = "yyyy.MM.dd"
        const val FORMAT_MD = "MM.dd"
    }
}
