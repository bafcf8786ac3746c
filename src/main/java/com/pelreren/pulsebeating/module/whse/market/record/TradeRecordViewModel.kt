/*
 * Backs the trade record screen by setting the toolbar title and right-hand label and turning
 * filter events, refresh events and taps on the right-hand text into changes on its three lazily
 * created properties. Observers bound to those properties react to the changes.
 */
package com.pelreren.pulsebeating.module.whse.market.record

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.TradeRecordBean

class TradeRecordViewModel(application: Application) : BaseToolBarViewModel(application) {

    val requestFliterDialog: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }
    val mTradeRecordBean: MutableLiveData<TradeRecordBean> by lazy {
        MutableLiveData<TradeRecordBean>()
    }
    val refreshData: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }


    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "交易明细"
        toolBarData.rightText = "筛选"
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("apply_filter")])
    fun applyFiltter(tradeRecordBean: TradeRecordBean) {
        // setValue must run on the main thread, which the MAIN_THREAD subscription provides, and
        // observers receive the chosen filter bean as it arrives.
        mTradeRecordBean.value = tradeRecordBean
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("update_trade_record_data")])
    fun updateData(event: Event.MessageEvent) {
        // The flag is flipped rather than set to true, so every event changes the value and fires
        // callbacks. Setting true twice would notify only once. Observers should react to any
        // change, not to a particular value.
        refreshData.set(!refreshData.get())
    }

    override fun handRightText() {
        super.handRightText()
        // Flipped for the same reason as refreshData, so each tap on the right-hand text notifies
        // the dialog observer.
        requestFliterDialog.set(!requestFliterDialog.get())

    }
}
