/*
 * Covers apple pickup orders against the test server. The create page takes the amount, then a
 * confirm page pays from the balance. Orders made through the API are then checked in the list's
 * tabs, the order detail and logistics. Most tests log in, add an address and open pages by
 * reading the intents that clicks started. Holdings and balance are read from AccountManager's
 * cached user.
 */
package com.pelreren.pulsebeating.module.whse

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.LogisticsBindingImpl
import com.pelreren.pulsebeating.databinding.OrderBindingImpl
import com.pelreren.pulsebeating.databinding.OrderConfirmBindingImpl
import com.pelreren.pulsebeating.databinding.OrderDetailsBindingImpl
import com.pelreren.pulsebeating.databinding.OrderListBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.mine.row
import com.pelreren.pulsebeating.module.whse.fruit.order.confirm.OrderConfirmActivity
import com.pelreren.pulsebeating.module.whse.fruit.order.create.OrderCreateActivity
import com.pelreren.pulsebeating.module.whse.fruit.order.detail.OrderDetailActivity
import com.pelreren.pulsebeating.module.whse.fruit.order.list.OrderFragment
import com.pelreren.pulsebeating.module.whse.fruit.order.list.OrderListActivity
import com.pelreren.pulsebeating.module.shared.deliverNow
import com.pelreren.pulsebeating.module.whse.fruit.order.logistics.LogisticsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Pickup orders: create, confirm and pay by balance; the order list, its actions, the detail and logistics. */
class OrderTest : ServerTest() {
    /** Logs [mobile] in, gives them an address if [withAddress], and opens the apple order page. */
    private fun createPage(mobile: String = "13800000000", withAddress: Boolean = true): Pair<OrderCreateActivity, OrderBindingImpl> {
        // Starts the app first so there is an activity to log in from, then logs in with password
        // "123456".
        startApp()
        val login = submitLogin(mobile, "123456")
        // The login screen closing means the login finished.
        await("login") { login.isFinishing }
        if (withAddress) addAddress()
        // Opens a new create page so it loads the account's current address.
        return reopen()
    }

    private fun reopen(): Pair<OrderCreateActivity, OrderBindingImpl> {
        // The create page is opened for apples, fruit id 100001.
        val page = open(OrderCreateActivity::class.java, Intent().putExtra("fruitId", 100001))
        return page to page.binding as OrderBindingImpl
    }

    /** Submits [num] apples on the create page and opens the confirm page it starts. */
    private fun confirmPage(page: OrderCreateActivity, binding: OrderBindingImpl, num: String): OrderConfirmActivity {
        // The page refuses an order without an address, so this waits for the default address to
        // load before typing.
        await("default address") { binding.addressText.text.isNotEmpty() }
        binding.editText.setText(num)
        binding.confirmText.performClick()
        return open(OrderConfirmActivity::class.java, awaitStart(page, OrderConfirmActivity::class.java))
    }

    private fun payByBalance(confirm: OrderConfirmActivity) {
        val binding = confirm.binding as OrderConfirmBindingImpl
        await("order shown") { binding.fruitNameText.text.toString() == "苹果" }
        binding.confirmButton.performClick()
        // The payment dialog's tvPayment choice pays from the balance.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPayment).performClick()
    }

    @Test
    fun anOrderPaidByBalanceTakesTheFreightAndTheFruitAndShowsSuccess() {
        val (page, binding) = createPage()
        val confirm = confirmPage(page, binding, "10")
        payByBalance(confirm)

        val result = awaitStart(confirm, PaymentResultActivity::class.java).extras!!.getSerializable("data") as PaymentResult
        assertEquals("速递成功", result.title)
        val user = AccountManager.instance.getUser()!!
        // After paying the freight, 88.0 of the balance is left.
        assertEquals(88.0, user.amount, 0.001)
        // 50 − 10 = 40 apples left.
        assertEquals(40, user.fruitList.first { it.fid == 100001 }.num.toInt())
        // A paid order closes both the confirm page and the create page.
        await("pages closed") { confirm.isFinishing && page.isFinishing }
    }

    @Test
    fun anOrderIsRefusedWithoutAnAddressOrWithTooFewFruit() {
        val (first, noAddress) = createPage(withAddress = false)
        noAddress.editText.setText("10")
        noAddress.confirmText.performClick()
        awaitToast("请选择收货地址")
        // No page started without an address.
        assertNull(shadowOf(first).nextStartedActivity)

        addAddress()
        // A new page is opened after the address is added, since the first one loaded without it.
        val (page, binding) = reopen()
        await("default address") { binding.addressText.text.isNotEmpty() }
        // 9 is below the minimum of 10 per pickup.
        binding.editText.setText("9")
        binding.confirmText.performClick()
        awaitToast("提货数量至少10个")
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun typingMoreThanTheUserHoldsIsCutToTheHolding() {
        val (_, binding) = createPage(withAddress = false)
        binding.editText.setText("80")
        // 80 is more than the 50 held, so the field is cut to 50, weighing 50 × 0.25 kg = 12.5.
        await("cut") { binding.editText.text.toString() == "50" }
        await("weight") { binding.calcWeightText.text.toString() == "12.5" }
    }

    @Test
    fun payingWithTooLittleBalanceIsRefused() {
        // This account has a balance of 0, too little for the freight.
        val (page, binding) = createPage("13900000000")
        val confirm = confirmPage(page, binding, "10")
        payByBalance(confirm)
        awaitToast("余额不足")
        assertFalse(confirm.isFinishing)
        // The refused payment leaves the balance at 0.
        assertEquals(0.0, AccountManager.instance.getUser()!!.amount, 0.001)
    }

    private fun orderList(): Pair<OrderListActivity, OrderListBindingImpl> {
        val list = open(OrderListActivity::class.java)
        return list to list.binding as OrderListBindingImpl
    }

    private fun tabList(list: OrderListActivity, tab: Int): RecyclerView {
        (list.binding as OrderListBindingImpl).viewPager.currentItem = tab
        // Tab 0 holds the fragment whose "type" is 1 and tab 1 the one whose "type" is 0. Its view
        // must already exist, or view!! fails.
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<OrderFragment>()
            .first { it.arguments!!.getInt("type") == if (tab == 0) 1 else 0 }
        return fragment.view!!.findViewById(R.id.recycleView)
    }

    /** A paid (so shipped) order of 10 apples: the order list, its tab that lists it, the order id. */
    private fun shippedOrderList(): Triple<OrderListActivity, RecyclerView, String> {
        startApp()
        logIn()
        addAddress()
        val id = createOrder(100001, 10)
        // Paying through the API is what makes the order shipped.
        post("api/service/payment/amount/commit", """{"orderId":"$id"}""")
        val (list, _) = orderList()
        // Tab 1 is where a shipped order is listed.
        val rows = tabList(list, 1)
        await("order listed") { rows.adapter?.itemCount == 1 }
        return Triple(list, rows, id)
    }

    @Test
    fun aShippedOrderIsListedAndItsReceiptCanBeConfirmed() {
        val (_, rows, _) = shippedOrderList()
        val row = rows.row(0)
        assertTrue(texts(row).toString(), texts(row).contains("确认收货"))
        row.findViewById<View>(R.id.btnStatus).performClick()
        clickInDialog("已签收")
        awaitToast("已确认收货成功")
        // Once receipt is confirmed, the row offers the logistics instead.
        await("now 查看物流") { texts(rows.row(0)).contains("查看物流") }
    }

    @Test
    fun anAppointmentCanBeCancelledFromTheList() {
        startApp()
        logIn()
        addAddress()
        // An appointment (type 1) set 20 days ahead, i.e. 20 × 24 × 3600 × 1000 = 1,728,000,000 ms
        // from now.
        createOrder(100002, 10, type = 1, time = System.currentTimeMillis() + 20L * 24 * 3600 * 1000)
        val (list, _) = orderList()
        val rows = tabList(list, 0)
        await("appointment listed") { rows.adapter?.itemCount == 1 }
        rows.row(0).findViewById<View>(R.id.btnStatus).performClick()
        clickInDialog("是的")
        awaitToast("您已成功取消预约")
        // Cancelling gives the 10 reserved oranges back, which brings fruit 100002 back to 20.
        assertEquals(20, AccountManager.instance.getUser()!!.fruitList.first { it.fid == 100002 }.num.toInt())
    }

    @Test
    fun aPaidAppointmentThatShipsLosesItsPendingIcon() {
        startApp()
        logIn()
        addAddress()
        val id = createOrder(100002, 10, type = 1, time = System.currentTimeMillis() + 20L * 24 * 3600 * 1000)
        post("api/service/payment/amount/commit", """{"orderId":"$id"}""")
        val (list, _) = orderList()
        val rows = tabList(list, 0)
        await("appointment listed") { rows.adapter?.itemCount == 1 }
        // Paid but not yet shipped, the appointment shows a pending icon.
        assertNotNull(rows.row(0).findViewById<ImageView>(R.id.ivStatus).drawable)
        server.deliverNow()
        (rows.parent.parent as SmartRefreshLayout).autoRefresh()
        await("shipped") { texts(rows.row(0)).contains("确认收货") }
        assertNull(rows.row(0).findViewById<ImageView>(R.id.ivStatus).drawable)
    }

    @Test
    fun theDetailShowsAShippedOrderAndOpensItsLogistics() {
        val (list, rows, id) = shippedOrderList()
        rows.row(0).performClick()
        val detail = open(OrderDetailActivity::class.java, awaitStart(list, OrderDetailActivity::class.java))
        val binding = detail.binding as OrderDetailsBindingImpl
        // The detail counts as loaded once it shows the order id.
        await("detail") { binding.orderIdText.text.contains(id) }
        assertEquals("正在配送中", binding.logisticsText.text.toString())
        binding.logisticsLayout.performClick()
        val logistics = open(LogisticsActivity::class.java, awaitStart(detail, LogisticsActivity::class.java))
        // The logistics page has loaded a tracking number once it contains "GY".
        await("tracking number") { (logistics.binding as LogisticsBindingImpl).numberText.text.contains("GY") }
    }
}
