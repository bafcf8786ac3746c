/*
 * Checks the user's fruit holdings list, a fruit's details page and its change records against the
 * test server. Each test starts the app and logs in before opening the list, and each navigation
 * is checked by reading the intent that a click started. The record test creates a pickup order
 * first, so the fruit has exactly one change to list.
 */
package com.pelreren.pulsebeating.module.whse

import android.widget.ImageView
import android.widget.TextView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.FruitBindingImpl
import com.pelreren.pulsebeating.databinding.FruitDetailsBindingImpl
import com.pelreren.pulsebeating.module.mine.row
import com.pelreren.pulsebeating.module.whse.fruit.FruitActivity
import com.pelreren.pulsebeating.module.whse.fruit.details.FruitDetailsActivity
import com.pelreren.pulsebeating.module.whse.fruit.order.create.OrderCreateActivity
import com.pelreren.pulsebeating.module.whse.fruit.record.FruitRecordActivity
import com.pelreren.pulsebeating.module.whse.market.TradeMarketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** My fruit (the list from the settings with the user's holdings), a fruit's details and its change records. */
class FruitTest : ServerTest() {
    /**
     * Starts the app and logs in before opening the list, so it loads the account's holdings.
     */
    private fun fruitList(): FruitActivity {
        startApp()
        logIn()
        return open(FruitActivity::class.java)
    }

    @Test
    fun theListShowsTheHoldingsAndATapOpensTheFruitsDetails() {
        val fruits = fruitList()
        val list = (fruits.binding as FruitBindingImpl).recyclerView
        // The account holds four kinds of fruit.
        await("fruit listed") { list.adapter?.itemCount == 4 }
        val apple = list.row(0)
        assertEquals("苹果", apple.findViewById<TextView>(R.id.tvFruitName).text.toString())
        assertEquals(R.drawable.fruit_apple, shadowOf(apple.findViewById<ImageView>(R.id.ivFruitImg).drawable).createdFromResId)
        // Apples sit in row 0: 50 of them at 0.25 kg each give the "12.50" in the info line.
        assertEquals(String.format(fruits.getString(R.string.whse_fruit_info), 50, "12.50"),
            apple.findViewById<TextView>(R.id.tvFruitInfo).text.toString())
        apple.performClick()

        val details = open(FruitDetailsActivity::class.java, awaitStart(fruits, FruitDetailsActivity::class.java))
        val binding = details.binding as FruitDetailsBindingImpl
        // The count of 50 matches the list row, so the details loaded for the tapped apple.
        await("details") { binding.fruitNumView.text.toString() == "50" }
        assertEquals("重量：0.25kg", binding.weightView.text.toString())
        binding.aliasView.performClick()
        // The alias view starts the pickup order page for this fruit, whose id is 100001.
        assertEquals(100001, awaitStart(details, OrderCreateActivity::class.java).extras!!.getInt("fruitId"))
        binding.consignmentView.performClick()
        // Page 0 is the market's consign tab.
        assertEquals(0, awaitStart(details, TradeMarketActivity::class.java).extras!!.getInt("page"))
    }

    @Test
    fun theListsButtonsOpenTheMarketOnItsConsignTabOrGoBackToPick() {
        val fruits = fruitList()
        (fruits.binding as FruitBindingImpl).publishView.performClick()
        assertEquals(0, awaitStart(fruits, TradeMarketActivity::class.java).extras!!.getInt("page"))
        (fruits.binding as FruitBindingImpl).pickView.performClick()
        // The pick view only closes the list, returning to wherever the user came from.
        assertTrue(fruits.isFinishing)
    }

    @Test
    fun theRecordsListTheFruitsChanges() {
        startApp()
        logIn()
        // The order pages refuse an order without an address, so one is added before the 10-apple
        // order is created.
        addAddress()
        createOrder(100001, 10)
        val details = open(FruitDetailsActivity::class.java,
            android.content.Intent().putExtra("fruitId", 100001))
        (details.binding as FruitDetailsBindingImpl).toolbar.rightText.performClick()
        val records = open(FruitRecordActivity::class.java, awaitStart(details, FruitRecordActivity::class.java))
        await("change listed") { records.binding.recyclerView.adapter?.itemCount == 1 }
        // The pickup order shows up as a record with "申请提货".
        assertTrue(texts(records.binding.recyclerView.row(0)).contains("申请提货"))
    }
}
