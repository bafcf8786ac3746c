/*
 * Backs the 咚币 wallet screen by showing the stored user's dong balance, formatted through
 * SafeMath.formatRoundDown with scale 2. It reloads that balance from AccountManager at creation
 * and whenever an update_user_info bus event arrives, such as the one ConvertBalanceViewModel
 * posts after a conversion. Commands open the trade market with page 1 or the conversion screen,
 * and the toolbar's right text opens the record list.
 */
package com.pelreren.pulsebeating.module.whse.wallet.dongb

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import app.account.AccountManager
import app.share.wechat.SafeMath
import app.command.Action
import app.command.Command
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.whse.market.TradeMarketActivity
import com.pelreren.pulsebeating.module.whse.wallet.dongb.convert.ConvertBalanceActivity
import com.pelreren.pulsebeating.module.whse.wallet.dongb.record.DongBRecordActivity

/**
 * 咚币页面
 */
class DongBViewModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * Stays unset when no user is stored, because initData writes it only for a non-null user; a
     * later reload with no user leaves the previous text in place.
     */
    val dongB by lazy { ObservableField<String>() }

    val buyFruitClick = Command<Any>(object : Action {
        override fun call() {
            val bundle = Bundle()
            bundle.putInt("page", 1)
            startActivity(TradeMarketActivity::class.java, bundle)
        }
    })

    val redeemBalanceClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(ConvertBalanceActivity::class.java)
        }
    })

    private fun initData() {
        val user = AccountManager.instance.getUser()
        if (user != null) {
            dongB.set(SafeMath.formatRoundDown(user.dong, 2))
        }
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "咚币"
        toolBarData.rightText = "咚币明细"
        initData()
    }

    /**
     * 咚币明细点击事件
     */
    override fun handRightText() {
        startActivity(DongBRecordActivity::class.java)
    }

    /**
     * The event payload is unused; the balance is simply re-read from AccountManager on the main
     * thread.
     */
    @Subscribe(tags = [Tag("update_user_info")], thread = EventThread.MAIN_THREAD)
    fun updateBalance(event: Event.MessageEvent) {
        initData()
    }
}
