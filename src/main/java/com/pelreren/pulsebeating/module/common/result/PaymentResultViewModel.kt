/*
 * View model for a payment result screen bound through data binding. Assigning success restyles
 * the title color, button background and status icon for that state, while the text fields are
 * filled in by whoever creates the screen. Each of the two button commands posts RxBus events for
 * other subscribers and then closes the screen with finish.
 */
package com.pelreren.pulsebeating.module.common.result

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.command.Action
import app.command.Command
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.MarketJumpEvent
import com.hwangjr.rxbus.RxBus

class PaymentResultViewModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * Starts at 0 and is only read by the left button, which passes it unchanged inside the
     * MarketJumpEvent.
     */
    val index: ObservableInt by lazy { ObservableInt(0) }
    // -1:失败  0:成功 1:处理中
    var success: Int = 0
        set(value) {
            field = value
            // The initializer of 0 writes the backing field directly and skips this setter, so
            // until a caller assigns success, titleColor stays 0 and both drawables stay null.
            // Values other than -1, 0 and 1 leave the previous styling in place.
            when (value) {
                0 -> {
                    titleColor.set(ContextCompat.getColor(getApplication<Application>(), R.color.font_green))
                    nextBg.set(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.btn_bg_green))
                    statusIcon.set(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.icon_success))
                }
                -1 -> {
                    titleColor.set(ContextCompat.getColor(getApplication<Application>(), R.color.font_red))
                    nextBg.set(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.btn_bg_red))
                    statusIcon.set(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.icon_error))
                }
                // The processing state keeps the green button from the success case but uses a
                // black title and the apply icon.
                1 -> {
                    titleColor.set(ContextCompat.getColor(getApplication<Application>(), R.color.font_black))
                    nextBg.set(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.btn_bg_green))
                    statusIcon.set(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.icon_apply))
                }
            }
        }
    val statusIcon: ObservableField<Drawable> by lazy { ObservableField<Drawable>() }
    val title: ObservableField<String> by lazy { ObservableField<String>() }
    val titleColor: ObservableInt by lazy { ObservableInt() }
    val desc: ObservableField<String> by lazy { ObservableField<String>() }
    val exdesc: ObservableField<String> by lazy { ObservableField<String>() }
    val nextStr: ObservableField<String> by lazy { ObservableField<String>() }
    val nextBg: ObservableField<Drawable> by lazy { ObservableField<Drawable>() }
    val leftStr: ObservableField<String> by lazy { ObservableField<String>() }


    val goBackClick = Command<Any>(object : Action {
        override fun call() {
            // Only the success state announces completion; failure and processing just close the
            // screen.
            if (success == 0) {
                RxBus.get().post("payment_complete_click", Event.MessageEvent())
            }
            finish()
        }
    })

    val goLeftBackClick = Command<Any>(object : Action {
        override fun call() {
            // Both events are posted synchronously in this order before finish, so subscribers see
            // the market jump before the left-click notice.
            RxBus.get().post("trade_market_jump", MarketJumpEvent(index.get()))
            RxBus.get().post("payment_left_click", Event.MessageEvent())
            finish()
        }
    })
}
