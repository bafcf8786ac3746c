/*
 * Supplies the market screen's toolbar text and a page index. onCreate fills the title and a
 * right-hand label; tapping that label opens the trade record screen. A "trade_market_jump" bus
 * event writes its page into mPage, which TradeMarketActivity observes to switch tabs.
 */
package com.pelreren.pulsebeating.module.whse.market

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.MarketJumpEvent
import com.pelreren.pulsebeating.module.whse.market.record.TradeRecordActivity

/**
 * 交易市场
 *
 */
class TradeMarketViewModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * Holds no value until the first jump event, so observers receive nothing at start.
     */
    val mPage by lazy { MutableLiveData<Int>() }

    private fun initData() {
        //标题
        toolBarData.titleText = "交易市场"
        toolBarData.rightText = "交易明细"
        toolBarData.dark = false
    }

    override fun handRightText() {
        super.handRightText()
        startActivity(TradeRecordActivity::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    @Subscribe(tags = [Tag("trade_market_jump")], thread = EventThread.MAIN_THREAD)
    fun jumpFruit(event: MarketJumpEvent) {
        // Assigning value requires the main thread, which the subscription's
        // EventThread.MAIN_THREAD provides.
        mPage.value = event.page
    }

}
