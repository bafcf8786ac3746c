/*
 * Loads one order by id and turns it into observable strings and flags for data binding.
 * orderInfo() requests the details, stores the bean in orderData, then calls initData. initData
 * sets the status text, fruit name and weight, timestamps and logistics row. Order type 0 counts
 * as current season; any other type counts as an appointment order, which also gets appointment
 * and delivery dates. The two commands reuse the same orderId to copy it to the clipboard or to
 * open LogisticsActivity.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.detail

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import app.rx.copy
import app.rx.showCenterToast
import app.network.api.OrderService
import app.config.AppConfig
import app.network.ApiCallback
import app.share.wechat.DateUtils
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailsBean
import com.pelreren.pulsebeating.model.vo.result.InfoData
import com.pelreren.pulsebeating.module.whse.fruit.order.logistics.LogisticsActivity

class OrderDetailViewModel(application: Application) : BaseToolBarViewModel(application) {

    companion object {
        /**
         * Appointment and delivery dates use this day-only pattern, while the create and update
         * times use a full date-time pattern.
         */
        const val FORMAT_YMD = "yyyy.MM.dd"
    }

    /**
     * Starts true, so bindings treat the order as current season until initData sets it from the
     * order type.
     */
    val isCurSeason: ObservableBoolean by lazy {
        ObservableBoolean(true)
    }
    var orderId: String = ""
    val fruitName: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val fruitWeight: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val orderData: ObservableField<OrderDetailsBean> by lazy {
        ObservableField<OrderDetailsBean>()
    }
    val appointmentTime: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val sendTime: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val updateTime: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val logistics: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    /**
     * Starts hidden and disabled, and stays that way when initData gets a status it does not
     * handle.
     */
    val logisticsVisible: ObservableField<Boolean> by lazy {
        ObservableField<Boolean>(false)
    }
    val logisticsEnable: ObservableField<Boolean> by lazy {
        ObservableField<Boolean>(false)
    }

    val createTime: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val statusStr: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val copyClick = Command<Any>(object : Action{
        override fun call() {
            orderId.copy()
            showCenterToast("复制成功")
        }
    })

    /**
     * Passes the id under the same "orderId" key that OrderDetailActivity reads from its own
     * extras.
     */
    val jumpLogisticsClick = Command<Any>(object : Action{
        override fun call() {
            val bundle = Bundle()
            bundle.putString("orderId",orderId)
            startActivity(LogisticsActivity::class.java,bundle)
        }
    })

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "订单详情"
        toolBarData.dark = false
    }

    fun initData(orderBean: OrderDetailsBean) {
        isCurSeason.set(orderBean.type == 0)
        if (isCurSeason.get()) {
            // For current-season orders only -2 counts as a rejection; every other status,
            // including -1, shows success.
            statusStr.set(if (orderBean.status != -2) "交易成功" else "速递驳回")
        } else {
            statusStr.set(
                when (orderBean.status) {
                    -1 -> {
                        "预约取消"
                    }
                    -2 -> {
                        "预约驳回"
                    }
                    else -> {
                        "预约成功"
                    }
                }
            )
        }
        // The settings result is forced non-null. first throws when no configured fruit has an id
        // equal to the order's fid.
        val setting = AppConfig.instance.loadSettings()!!
        val fruitInfo = setting.fruit.first { it.id == orderBean.fid }
        fruitName.set(fruitInfo.name)
        // The shown weight is the per-unit weight multiplied by the count, turned into text with
        // the number's own toString.
        fruitWeight.set((fruitInfo.weight * orderBean.fruitNum).toString())
        updateTime.set(DateUtils.formatMillis(orderBean.updateTime, "yyyy-MM-dd HH:mm:ss"))
        createTime.set(DateUtils.formatMillis(orderBean.createTime, "yyyy-MM-dd HH:mm:ss"))
        // Only appointment orders fill appointmentTime and sendTime, so on current-season orders
        // these fields stay unset.
        if (isCurSeason.get()) {
            //当季
        } else {
            //预约
            //预约时间
            appointmentTime.set(DateUtils.formatMillis(orderBean.subscribeTime, FORMAT_YMD))
            // The delivery window is shown as "start-end", with both ends in the day-only pattern.
            sendTime.set(DateUtils.formatMillis(orderBean.deliveryStartTime, FORMAT_YMD)
                    + "-" + DateUtils.formatMillis(orderBean.deliveryEndTime, FORMAT_YMD))
        }
        // Status -2 and any value outside -1 to 2 match no branch, so the logistics fields keep
        // their previous values.
        when(orderBean.status){
            -1->{
                //预约取消
                logisticsVisible.set(false)
                logisticsEnable.set(false)
            }
            // The logistics row is shown with a placeholder message but stays disabled, so the
            // user cannot open it yet.
            0->{
                logisticsVisible.set(true)
                logisticsEnable.set(false)
                logistics.set("暂无物流信息")
            }
            1->{
                //派送中
                logisticsVisible.set(true)
                logisticsEnable.set(true)
                logistics.set("正在配送中")
            }
            2->{
                //已签收
                logisticsVisible.set(true)
                logisticsEnable.set(true)
                logistics.set("订单已签收")
            }
        }
    }

    fun orderInfo() {
        // Only onSuccess is overridden, so the fields change only after a successful response, and
        // orderData is stored before the derived fields are built.
        OrderService().getOrderDetails(orderId, object : ApiCallback<InfoData<OrderDetailsBean>>() {
            override fun onSuccess(data: InfoData<OrderDetailsBean>) {
                orderData.set(data.info)
                initData(data.info)
            }
        }
            ,lifecycleProvider)
    }
}
