/*
 * Holds the observable state for an order detail screen and gets its data from MarketOrderService.
 * loadData fetches the order's details and puts the first result into fruit. cancelOrder sends a
 * cancellation; on success it posts an update_trade_record_data event on RxBus and flips reLoad.
 * The two cancel commands and the boolean fields carry no data: each call inverts the value so
 * that bound observers see a change every time.
 */
package com.pelreren.pulsebeating.module.whse.market.record.detail

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import c.q.a.net.error.ApiException
import app.network.api.MarketOrderService
import app.network.ApiCallback
import com.hwangjr.rxbus.RxBus
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailBean

class ExpressTradeDetailViewModel(application: Application)
    : BaseToolBarViewModel(application) {

    val fruit: ObservableField<OrderDetailBean> by lazy { ObservableField<OrderDetailBean>() }
    val tradeTitle: ObservableField<String> by lazy { ObservableField<String>() }
    val tradeTimeStar: ObservableField<String> by lazy { ObservableField<String>() }
    val tradeTimeEnd: ObservableField<String> by lazy { ObservableField<String>() }

    val cancelOrder: ObservableBoolean by lazy { ObservableBoolean() }
    val reLoad: ObservableBoolean by lazy { ObservableBoolean() }

    //撤回卖出
    val cancelExpressSell = Command<Any>(object : Action {
        override fun call() {
            // Toggling instead of setting true means repeated taps still fire a change callback,
            // so the current value itself has no meaning.
            cancelOrder.set(!cancelOrder.get())
        }
    })

    //撤回买入
    val cancelExpressBuy = Command<Any>(object : Action {
        override fun call() {
            cancelOrder.set(!cancelOrder.get())
        }
    })

    fun cancelOrder(orderId: String) {
        MarketOrderService().cancelOrder(orderId, object : ApiCallback<BaseResp<Any?>>() {
            override fun onSuccess(t: BaseResp<Any?>) {
                // Listeners on this tag elsewhere can refresh their record lists, and flipping
                // reLoad then signals this screen's view.
                RxBus.get().post("update_trade_record_data", Event.MessageEvent())
                reLoad.set(!reLoad.get())
            }
        }, lifecycleProvider)
    }

    fun loadData(orderId: String) {
        MarketOrderService().getOrderDetails(orderId, object : ApiCallback<ArrayList<OrderDetailBean>>() {
            override fun onSuccess(t: ArrayList<OrderDetailBean>) {
                // Only the first order in the response is shown.
                val bean = t[0]
                fruit.set(bean)
            }

            override fun onFailure(apiException: ApiException) {
                super.onFailure(apiException)
            }
        }, lifecycleProvider)
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "交易详情"
    }
}
