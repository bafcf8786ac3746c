/*
 * Holds the observable state that the bound market screen watches: a price sort order plus boolean
 * flags that open the rule and filter dialogs or ask the list to reload. The click commands and
 * the bus handlers change these values, and the view reacts to the change events. Rich text for
 * the rule dialog is fetched through CommonService and lands in richText. The jump action and
 * jumpFruit share the "trade_market_jump" RxBus tag. As with RxBus in general, the @Subscribe
 * methods receive events only while this object is registered with the bus.
 */
package com.pelreren.pulsebeating.module.whse.market.buy

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.command.Action
import app.command.Command
import app.network.ApiCallback
import app.network.api.CommonService
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.MarketJumpEvent
import com.pelreren.pulsebeating.model.vo.bean.RichTextBean

/**
 * 交易市场 Viewmodel
 */
class BuyViewModel(application: Application) : BaseViewModel(application) {

    //    1为从高到低   2为从低到高
    val priceSort: ObservableInt by lazy { ObservableInt(2) }
    /**
     * These booleans are signals, not state, so they are flipped rather than set to true.
     * ObservableBoolean notifies only when the value really changes, and flipping makes every
     * click or event fire a callback.
     */
    val requestRuleDialog: ObservableBoolean by lazy { ObservableBoolean(false) }
    val richText: ObservableField<RichTextBean> by lazy { ObservableField<RichTextBean>() }
    val requestFliterDialog: ObservableBoolean by lazy { ObservableBoolean(false) }
    val refreshData: ObservableBoolean by lazy { ObservableBoolean(false) }

    /**
     * 跳去收购设置偏好设置页面
     */
    val jumpToPublishExpressWant = Command<Any>(JumpToPublishAction())
    /**
     * 收购偏好规则
     */
    val ruleClick = Command<Any>(object : Action {
        override fun call() {
            requestRuleDialog.set(requestRuleDialog.get().not())
        }
    })

    /**
     * 过滤弹窗开关
     */
    val fliterClick = Command<Any>(object : Action {
        override fun call() {
            requestFliterDialog.set(requestFliterDialog.get().not())
        }
    })

    /**
     * 升序降序排序
     */
    val changeSort = Command<Any>(object : Action {
        override fun call() {
            // Any value other than 1, including the starting 2, becomes 1, so repeated clicks go
            // 2, 1, 2, 1.
            priceSort.set(
                    if (priceSort.get() == 1) {
                        2
                    } else {
                        1
                    }
            )
        }

    })

    /**
     *  获取富文本
     */
    fun getRichText(str: String) {
        // The result arrives asynchronously through the callback. Only success is handled here, so
        // richText keeps its previous value when the request fails.
        CommonService().getRichText(str, object : ApiCallback<RichTextBean>() {
            override fun onSuccess(t: RichTextBean) {
                richText.set(t)
            }
        }, lifecycleProvider)
    }

    /**
     *  跳转去设置页面
     */
    class JumpToPublishAction : Action {
        override fun call() {
            // Page 0 goes out on the same tag that jumpFruit listens to. jumpFruit ignores 0, so
            // this post alone never reloads the list here.
            RxBus.get().post("trade_market_jump", MarketJumpEvent(0))
        }

    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [(Tag("trade_market_jump"))])
    fun jumpFruit(event: MarketJumpEvent) {
        // Only page 1 triggers a reload. Any other page number is ignored.
        if (event.page == 1) {
            refreshData.set(!refreshData.get())
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [(Tag("update_trade_buy_data"))])
    fun updateData(event: Event.MessageEvent) {
        // Any event on this tag reloads the list, whatever the event contains.
        refreshData.set(!refreshData.get())
    }
}
