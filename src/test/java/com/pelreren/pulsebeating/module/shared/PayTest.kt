package com.pelreren.pulsebeating.module.shared

import com.pelreren.pulsebeating.module.mine.row
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.component.pay.PayActivity
import com.pelreren.pulsebeating.databinding.RechargeBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.whse.wallet.balance.recharge.RechargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import pay.flow.PayLauncher

/**
 * The pay flow PayLauncher → PayActivity → the pay SDK → "payment_success", as a recharge starts it.
 * The SDKs answer unpaid here: Alipay's own SDK finds no Alipay, WeChat counts as not installed.
 */
class PayTest : ServerTest() {
    class Heard {
        val results = ArrayList<Event.PaymentResult>()

        @Subscribe(tags = [Tag("payment_success")], thread = EventThread.MAIN_THREAD)
        fun paid(e: Event.PaymentResult) { results += e }
    }

    private val heard = Heard()

    @Before
    fun listen() = RxBus.get().register(heard)

    @After
    fun stopListening() = RxBus.get().unregister(heard)

    /** Recharges the default amount with payment method [row] and returns the recharge screen. */
    private fun recharge(row: Int): RechargeActivity {
        startApp() // the splash stores the settings that list the payment methods
        logIn()
        val recharge = open(RechargeActivity::class.java)
        val b = recharge.binding as RechargeBindingImpl
        b.paymentMethod.findViewById<RecyclerView>(ViewIdResources.recyclerView).row(row).performClick()
        b.rechargeButton.performClick()
        return recharge
    }

    /** Runs the payment [from] started and returns what it reported. */
    private fun pay(from: Activity): Event.PaymentResult {
        val intent: Intent = awaitStart(from, PayActivity::class.java)
        val pay = open(PayActivity::class.java, intent)
        await("pay result") { heard.results.isNotEmpty() && pay.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).resultCode)
        return heard.results.single()
    }

    @Test
    fun anAlipayRechargeReportsAFailedPaymentAndLeavesTheOrderUnpaid() {
        val recharge = recharge(0)
        val result = pay(recharge)
        assertFalse(result.isPaySuccess)
        assertEquals(listOf<Any?>(0), server.payOrderStatuses().values.toList())
    }

    @Test
    fun aWechatRechargeReachesWechatWhichIsNotInstalled() {
        val recharge = recharge(1)
        val result = pay(recharge)
        assertFalse(result.isPaySuccess)
        assertEquals(listOf<Any?>(0), server.payOrderStatuses().values.toList())
        assertEquals("无法调起微信支付", result.message)
    }

    @Test
    fun aPaymentWithoutOrderInfoFailsBeforeReachingThePlatform() {
        logIn()
        val recharge = open(RechargeActivity::class.java)
        PayLauncher.startAliPay(recharge, "")
        val result = pay(recharge)
        assertEquals(-2, result.code)
        assertEquals("无法初始化支付平台", result.message)
    }
}
