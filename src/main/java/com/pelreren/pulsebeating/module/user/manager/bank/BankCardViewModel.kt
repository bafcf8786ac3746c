/*
 * Backs the bank card screen: on creation it sets the toolbar title, the toolbar's right-hand
 * action opens EditBankCardActivity, and an RxBus event tagged "refresh_bank_card" flips the
 * refresh flag on the main thread.
 */
package com.pelreren.pulsebeating.module.user.manager.bank

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event

class BankCardViewModel(application: Application) : BaseToolBarViewModel(application) {


    val refresh: ObservableBoolean by lazy { ObservableBoolean() }

    val bankIsEmpty: ObservableBoolean by lazy { ObservableBoolean(true) }

    private fun initData() {
        toolBarData.titleText = "我的银行卡"
    }


    override fun handRightText() {
        super.handRightText()
        startActivity(EditBankCardActivity::class.java)
    }


    override fun onCreate() {
        super.onCreate()
        initData()
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("refresh_bank_card")])
    fun updateBankCard(messageEvent: Event.MessageEvent) {
        // Toggling instead of setting true changes the value on every event, so observers bound to
        // refresh fire even for two events in a row.
        refresh.set(!refresh.get())
    }

}
