/*
 * Shows the signed-in user's balance and routes the wallet actions. onCreate sets the toolbar
 * texts and fills balance from the user cached in AccountManager, and an update_user_info bus
 * event refills it the same way, so no request is made here. The toolbar's right text opens the
 * balance record screen. The three commands open recharge, open withdraw, or post jump_orchard and
 * then close this screen.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance

import android.app.Application
import androidx.databinding.ObservableField
import app.account.AccountManager
import app.share.wechat.SafeMath
import app.command.Action
import app.command.Command
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.whse.wallet.balance.recharge.RechargeActivity
import com.pelreren.pulsebeating.module.whse.wallet.balance.record.BalanceRecordActivity
import com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.WithdrawActivity

class BalanceViewModel(application: Application) : BaseToolBarViewModel(application) {

    val balance: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    private fun initData() {
        val userBean = AccountManager.instance.getUser()
        if (null != userBean) {
            // Rounds down to two decimals, so an amount of 12.349 shows as 12.34; when no user is
            // cached the field keeps whatever it held before.
            balance.set(SafeMath.formatRoundDown(userBean.amount, 2))
        }

    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "余额"
        toolBarData.rightText = "余额明细"
        initData()
    }

    override fun handRightText() {
        startActivity(BalanceRecordActivity::class.java)
    }

    val pickFruitClick = Command<Any>(object : Action {
        override fun call() {
            RxBus.get().post("jump_orchard", Event.MessageEvent())
            finish()
        }
    })
    val rechargeClick = Command<Any>(object : Action {
        override fun call() {
            //充值
            startActivity(RechargeActivity::class.java)
        }
    })
    val withdrawClick = Command<Any>(object : Action {
        override fun call() {
            //提现
            startActivity(WithdrawActivity::class.java)
        }
    })

    /**
     * Runs on the main thread because it writes an ObservableField that the layout is bound to.
     */
    @Subscribe(tags = [Tag("update_user_info")], thread = EventThread.MAIN_THREAD)
    fun updateBalance(event: Event.MessageEvent) {
        initData()
    }
}
