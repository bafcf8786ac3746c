/*
 * Drives a market sell-list screen through observable fields that the bound view reacts to.
 * Commands toggle the rule and filter dialogs, flip the price sort between two values, and open
 * the publish page with an order type. Rich text arrives through a service callback. Two event-bus
 * subscriptions invert a refresh flag, so the view must react to each change rather than read the
 * flag's value.
 */
package com.pelreren.pulsebeating.module.whse.market.sell

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.command.Command
import app.network.ApiCallback
import app.network.api.CommonService

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.MarketJumpEvent
import com.pelreren.pulsebeating.model.vo.bean.RichTextBean
import com.pelreren.pulsebeating.module.whse.market.buy.PublishBuyActivity

class SellViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at 2; changeSort only ever sets 1 or 2.
     */
    val priceSort by lazy { ObservableInt(2) }
    val requestRuleDialog by lazy { ObservableBoolean(false) }
    val requestFilterDialog by lazy { ObservableBoolean(false) }
    val richText by lazy { ObservableField<RichTextBean>() }
    val refreshData by lazy { ObservableBoolean(false) }

    val jumpToPublicBuyInfo: Command<Any> = Command {
        var bundle = Bundle().apply {
            putInt("ORDERTYPE", 2)
        }
        startActivity(PublishBuyActivity::class.java, bundle)
    }

    val ruleClick: Command<Any> = Command {

        // Inverting instead of setting true means every click fires a change, so the view can
        // react to each one.
        requestRuleDialog.set(!requestRuleDialog.get())
    }

    val fliterClick: Command<Any> = Command {

        requestFilterDialog.set(!requestFilterDialog.get())
    }

    val changeSort: Command<Any> = Command {


        // Any value other than 1 maps to 1, so 2 becomes 1 and 1 becomes 2, and the sort
        // alternates on each click.
        priceSort.set(
            when (priceSort.get()) {
                1 -> {
                    2

                }
                else -> {
                    1
                }
            }
        )


    }

    fun getRichText(str: String) {
        CommonService().getRichText(str, object :
            ApiCallback<RichTextBean>() {
            override fun onSuccess(t: RichTextBean) {

                // Only success updates richText, so a failed request leaves the previous value in
                // place.
                richText.set(t)

            }
        }, lifecycleProvider)
    }


    @Subscribe(tags = [(Tag("trade_market_jump"))], thread = EventThread.MAIN_THREAD)
    fun jumpFruit(event: MarketJumpEvent) {
        // Only jump events for page 2 refresh this list.
        if (event.page == 2) {
            refreshData.set(!refreshData.get())
        }
    }


    @Subscribe(tags = [(Tag("update_trade_sell_data"))], thread = EventThread.MAIN_THREAD)
    fun updateData(event: Event.MessageEvent) {
        // The event's content is ignored; any update message triggers a refresh.
        refreshData.set(!refreshData.get())
    }


}
