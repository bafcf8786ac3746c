/*
 * Holds the detail of one market order for data binding: loadData asks MarketOrderService for the
 * order's details and publishes the first returned bean through fruit, and onCreate sets the
 * toolbar title.
 */
package com.pelreren.pulsebeating.module.whse.market.record.detail

import android.app.Application
import androidx.databinding.ObservableField
import app.network.api.MarketOrderService
import app.network.ApiCallback
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailBean

/**
 * @ClassName TradeDetailViewModel
 * @Description 交易详情
 */
class TradeDetailViewModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * Observable holder the layout reads; it is set only by loadData's success callback, so it
     * stays empty until that request succeeds.
     */
    val fruit: ObservableField<OrderDetailBean> by lazy {
        ObservableField<OrderDetailBean>()
    }
    val tradeTitle: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    val tradeType: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    val tradeTime: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    val tradePrice: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    fun loadData(orderId: String) {
        val orderService = MarketOrderService()
        orderService.getOrderDetails(orderId, object : ApiCallback<ArrayList<OrderDetailBean>>() {
            override fun onSuccess(data: ArrayList<OrderDetailBean>) {

                // Only the first element is kept, so the service result must hold at least one
                // bean; any further beans are dropped.
                val orderDetailBean = data[0]
                fruit.set(orderDetailBean)
            }
        }, lifecycleProvider)
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "交易详情"
    }
}
