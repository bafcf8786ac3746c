/*
 * Opens the payment result page with a PaymentResult extra and records which tagged bus events its
 * buttons post. Heard is registered before each test and unregistered after it. JUnit builds a new
 * test instance per method, so each test starts with an empty list. The page is opened through
 * ServerTest.open, so it is torn down after the test. The tests check the texts bound from the
 * extra, that the main button completes the payment only when success is 0, and that the left
 * button posts a market jump before its own event.
 */
package com.pelreren.pulsebeating.module.common

import android.content.Intent
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.PaymentResultBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.MarketJumpEvent
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The payment result page, with the data the paying screens pass it. */
class PaymentResultTest : ServerTest() {
    /** What the screens behind the result page hear from it. */
    class Heard {
        /**
         * Event names in arrival order; tests compare the whole list, so order and extra events
         * both matter.
         */
        val events = ArrayList<String>()

        /**
         * Delivered on the main thread, which is why the tests read events inside await, which
         * idles the main looper.
         */
        @Subscribe(tags = [Tag("payment_complete_click")], thread = EventThread.MAIN_THREAD)
        fun complete(e: Event.MessageEvent) { events += "complete" }

        @Subscribe(tags = [Tag("payment_left_click")], thread = EventThread.MAIN_THREAD)
        fun left(e: Event.MessageEvent) { events += "left" }

        @Subscribe(tags = [Tag("trade_market_jump")], thread = EventThread.MAIN_THREAD)
        fun market(e: MarketJumpEvent) { events += "market" }
    }

    private val heard = Heard()

    @Before
    fun listen() = RxBus.get().register(heard)

    @After
    fun stopListening() = RxBus.get().unregister(heard)

    /** The page as the dong-to-balance conversion opens it after paying. */
    private fun openResult(success: Int): Pair<PaymentResultActivity, PaymentResultBindingImpl> {
        // The title follows success: 0 gives the success title, and any other value gives the
        // failure one.
        val data = PaymentResult().apply {
            toolBarTitle = "兑换结果"
            this.success = success
            title = if (success == 0) "兑换成功" else "兑换失败"
            desc = "10枚咚币已兑换成余额"
            nextStr = "继续兑换"
            leftStr = "返回仓库"
        }
        // The page reads its PaymentResult from the "data" extra, so the object travels serialized
        // in the intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentResultActivity::class.java).putExtra("data", data)
        val page = open(PaymentResultActivity::class.java, intent)
        // The binding is cast to its Impl to reach the bound views.
        return page to page.binding as PaymentResultBindingImpl
    }

    @Test
    fun aSuccessShowsTheResultAndItsButtonCompletesThePayment() {
        val (page, binding) = openResult(0)
        assertEquals("兑换结果", binding.toolbar.titleText.text.toString())
        assertEquals("兑换成功", binding.titleText.text.toString())
        assertEquals("10枚咚币已兑换成余额", binding.tvDetail.text.toString())
        assertEquals("继续兑换", binding.backText.text.toString())

        binding.backText.performClick()
        await("closed") { page.isFinishing }
        // Waits for exactly one complete event; a missing or extra event ends in a timeout.
        await("completion heard") { heard.events == listOf("complete") }
    }

    @Test
    fun aFailureClosesWithoutCompletingThePayment() {
        val (page, binding) = openResult(-1)
        binding.backText.performClick()
        await("closed") { page.isFinishing }
        // Success is -1 here, so closing the page must post nothing to the subscribers.
        assertEquals(emptyList<String>(), heard.events)
    }

    @Test
    fun theLeftButtonSendsTheUserBackToTheMarket() {
        val (page, binding) = openResult(0)
        assertEquals("返回仓库", binding.leftText.text.toString())
        binding.leftText.performClick()
        await("closed") { page.isFinishing }
        // The market jump must be heard before the left-click event.
        await("heard") { heard.events == listOf("market", "left") }
    }
}
