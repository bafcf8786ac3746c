/*
 * Checks the warehouse tab of the main screen, both logged in and logged out. whseTab selects the
 * tab through the bottom navigation bar and returns the fragment's binding, which the tests read
 * and click. Logged in, the tab shows the seeded user's fruit, 咚币 and balance, and each total's
 * layout opens its own screen. Logged out, the amount reads 0.00 and taps only toast or start
 * nothing.
 */
package com.pelreren.pulsebeating.module.whse

import android.widget.TextView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.WarehouseBindingImpl
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.mine.row
import com.pelreren.pulsebeating.module.whse.fruit.FruitActivity
import com.pelreren.pulsebeating.module.whse.market.TradeMarketActivity
import com.pelreren.pulsebeating.module.whse.wallet.balance.BalanceActivity
import com.pelreren.pulsebeating.module.whse.wallet.dongb.DongBActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The warehouse tab of the main screen: totals of the stored user, the module grid, its rows. */
class WhseTabTest : ServerTest() {
    @Test
    fun theTabShowsTheUsersTotalsAndTheGridOpensTheMarket() {
        // Here logIn comes before startApp, so the tab is first drawn with the user already logged
        // in.
        logIn()
        val main = startApp()
        val tab = main.whseTab()
        await("totals") { tab.fruitNumText.text.toString() == "100.00" }
        assertEquals("500.00", tab.dongText.text.toString())
        assertEquals("100.00", tab.amountText.text.toString())
        assertEquals("果园主", tab.nameText.text.toString())
        

        // The grid holds six modules, and its first cell opens the market.
        await("grid") { tab.recyclerView.adapter?.itemCount == 6 }
        val market = tab.recyclerView.row(0)
        assertEquals("集市", market.findViewById<TextView>(R.id.item_text).text.toString())
        market.performClick()
        awaitStart(main, TradeMarketActivity::class.java)

        tab.fruitLayout.performClick()
        awaitStart(main, FruitActivity::class.java)
        tab.balanceLayout.performClick()
        awaitStart(main, BalanceActivity::class.java)
        tab.dongLayout.performClick()
        awaitStart(main, DongBActivity::class.java)
    }

    @Test
    fun loggedOutTheRowsAndTheGridOnlyAskToLogIn() {
        val main = startApp()
        val tab = main.whseTab()
        assertEquals("0.00", tab.amountText.text.toString())
        tab.balanceLayout.performClick()
        awaitToast("请先登录")
        await("grid") { tab.recyclerView.adapter?.itemCount == 6 }
        // While logged out, the last grid cell starts no Activity.
        tab.recyclerView.row(5).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
    }
}

/** Shows the warehouse tab of the main screen and returns its binding. */
fun MainActivity.whseTab(): WarehouseBindingImpl {
    // Index 1 of the bottom bar selects the warehouse tab before its fragment's binding is read.
    binding.bottomNavBar.selectTab(1)
    return mWarehouseFragment.binding as WarehouseBindingImpl
}
