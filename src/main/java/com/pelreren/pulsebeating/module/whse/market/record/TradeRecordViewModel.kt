package com.pelreren.pulsebeating.module.whse.market.record

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.TradeRecordBean

class TradeRecordViewModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * Toggled rather than set to true, so each tap changes the value and observers are notified
     * every time.
     */
    val requestFliterDialog: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }
    val mTradeRecordBean: MutableLiveData<TradeRecordBean> by lazy {
        MutableLiveData<TradeRecordBean>()
    }
    /**
     * Only its flips matter, not its value. ObservableBoolean notifies only on a change, so each
     * event inverts it.
     */
    val refreshData: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }


    override fun onCreate() {
        super.onCreate()
        toolBarData.setTitleText("交易明细")
        toolBarData.setRightText("筛选")
    }

    @c.h.a.c.b_2(thread = c.h.a.f.a.MAIN_THREAD, tags = [c.h.a.c.c_2("apply_filter")])
    fun applyFiltter(tradeRecordBean: TradeRecordBean) {
        // Assigns directly, which LiveData only allows on the main thread.
        mTradeRecordBean.value = tradeRecordBean
    }

    @c.h.a.c.b_2(thread = c.h.a.f.a.MAIN_THREAD, tags = [c.h.a.c.c_2("update_trade_record_data")])
    fun updateData(event: Event.MessageEvent) {
        refreshData.set(!refreshData.get())
    }

    override fun handRightText() {
        super.handRightText()
        requestFliterDialog.set(!requestFliterDialog.get())

    }
}
