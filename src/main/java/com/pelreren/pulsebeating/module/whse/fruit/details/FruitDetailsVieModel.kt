/*
 * Holds the bound state for the fruit details screen and turns clicks into navigation. The
 * activity sets fruitId and the observable fields, then calls initData to pick an icon. Both
 * commands and the toolbar's right text open another screen, passing fruitId or a fixed page value
 * in a Bundle. An RxBus subscription closes the screen when an order-creation success event
 * arrives.
 */
package com.pelreren.pulsebeating.module.whse.fruit.details

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.whse.fruit.order.create.OrderCreateActivity
import com.pelreren.pulsebeating.module.whse.fruit.record.FruitRecordActivity
import com.pelreren.pulsebeating.module.whse.market.TradeMarketActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

class FruitDetailsVieModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * Stays -1 until the activity copies in the matched fruit's id; the navigation bundles and
     * initData read it, so it must be set first.
     */
    var fruitId: Int = -1
    var isCurSeason = true
    /**
     * lazy creates each field once on first access, so the activity's set calls and the layout
     * binding use the same instance.
     */
    val fruitNum: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val weight: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val curLockNum: ObservableField<String> by lazy {
        ObservableField<String>()
    }
    val alias: ObservableField<String> by lazy {
        ObservableField<String>()
    }

    val fruitIcon: ObservableField<Drawable> by lazy {
        ObservableField<Drawable>()
    }

    val fruitSDClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(OrderCreateActivity::class.java, Bundle().apply {
                putInt("fruitId", fruitId)
            })
        }
    })

    val consignmentClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(TradeMarketActivity::class.java, Bundle().apply {
                putInt("page", 0)
            })
        }
    })

    override fun onCreate() {
        super.onCreate()
        toolBarData.rightText = "变动明细"
    }

    /**
     * Runs on the main thread for events tagged order_create_success and closes this screen
     * without checking which fruit the order was for.
     */
    @Subscribe(tags = [Tag("order_create_success")], thread = EventThread.MAIN_THREAD)
    fun createSuccess(event: Event.MessageEvent) {
        finish()
    }

    override fun handRightText() {
        startActivity(FruitRecordActivity::class.java, Bundle().apply {
            putInt("fruitId", fruitId)
        })
    }

    fun initData() {
        // Only the four listed ids get an icon; any other id, e.g. 100005, leaves fruitIcon
        // holding null.
        when (fruitId) {
            100001 -> fruitIcon.set(ContextCompat.getDrawable(getApplication(), R.drawable.fruit_apple))
            100002 -> fruitIcon.set(ContextCompat.getDrawable(getApplication(), R.drawable.fruit_mango))
            100003 -> fruitIcon.set(ContextCompat.getDrawable(getApplication(), R.drawable.fruit_orange))
            100004 -> fruitIcon.set(ContextCompat.getDrawable(getApplication(), R.drawable.fruit_lobster))
        }
    }


}
