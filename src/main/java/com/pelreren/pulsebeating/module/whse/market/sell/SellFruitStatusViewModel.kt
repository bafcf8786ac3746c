/*
 * Backs a sale-result screen with an observable success flag, received amount and failure reason,
 * sets its toolbar title on create, and closes the screen through a bound command.
 */
package com.pelreren.pulsebeating.module.whse.market.sell

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.command.Command

import com.pelreren.pulsebeating.base.BaseToolBarViewModel

class SellFruitStatusViewModel(application: Application) :
    BaseToolBarViewModel(
        application
    ) {
    val isSellOutSuccess by lazy { ObservableBoolean(false) }
    val receveMoney by lazy { ObservableField("") }
    /**
     * Starts with a default reason, so the failure view has text even when nothing sets one.
     */
    val payfaildResean by lazy { ObservableField("请检查账户果实是否充足") }

    override fun onCreate() {
        super.onCreate()

        toolBarData.titleText = "支付结果"
    }

    val backToMarket: Command<Any> = Command {
        finish()
    }
}
