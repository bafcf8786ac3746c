/*
 * Covers picking from the first tree and paying for the pick. pickDialog starts the app and opens
 * row 0's pick dialog, pick fills in a count and submits it, and payPage opens the payment
 * activity the orchard started. The tests then pay by balance or Alipay, or back out, and check
 * the stored user's amount, the started result page and the tree title. payPage reads main, which
 * is only set by pickDialog, so it must run after a pick.
 */
package com.pelreren.pulsebeating.module.orchard

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.component.pay.PayActivity
import com.pelreren.pulsebeating.databinding.PickPaymentBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.mine.latestDialog
import com.pelreren.pulsebeating.module.mine.row
import com.pelreren.pulsebeating.module.mine.toasted
import com.pelreren.pulsebeating.module.shared.setMember
import com.pelreren.pulsebeating.module.orchard.pick.PickPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Picking a ripe tree (20 apples at ¥2.00, at least 5 a pick) and paying for the pick. */
class PickTest : ServerTest() {
    /**
     * Assigned only inside pickDialog, so reading it before a pick dialog has opened throws.
     */
    private lateinit var main: MainActivity

    private fun pickDialog(): Dialog {
        main = startApp()
        await("trees") { main.trees.isNotEmpty() }
        main.treeButton(0).performClick()
        // Waits specifically for a dialog that holds the tvPick button, not just for any dialog.
        await("pick dialog") { latestDialog()?.findViewById<TextView>(ViewIdResources.tvPick) != null }
        return latestDialog()!!
    }

    private fun pick(num: String) {
        val dialog = pickDialog()
        dialog.findViewById<EditText>(ViewIdResources.etPickNum).setText(num)
        dialog.findViewById<TextView>(ViewIdResources.tvPick).performClick()
    }

    /** Opens the payment page the orchard starts for the pick. */
    private fun payPage(): PickPaymentActivity =
        open(PickPaymentActivity::class.java, awaitStart(main, PickPaymentActivity::class.java))

    @Test
    fun moreThanTheTreeHoldsIsCutToItsFruitAndFewerThanTheMinimumOrdersNothing() {
        logIn()
        val dialog = pickDialog()
        val field = dialog.findViewById<EditText>(ViewIdResources.etPickNum)
        // The field is capped as it is typed: 99 exceeds the tree's 20 fruits, so it reads back as
        // 20.
        field.setText("99")
        assertEquals("20", field.text.toString())

        field.setText("3")
        dialog.findViewById<TextView>(ViewIdResources.tvPick).performClick()
        await("toast") { toasted("采摘数量至少5以上") }
        // A count of 3 is under the minimum of 5, so no activity is started.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun pickingFiveAndPayingByBalanceTakesTheCostFromTheStoredUser() {
        logIn()
        val dialog = pickDialog()
        dialog.findViewById<EditText>(ViewIdResources.etPickNum).setText("5")
        // 5 fruits at ¥2.00 each shows as ¥10.
        assertEquals("¥10", dialog.findViewById<TextView>(ViewIdResources.tvAmount).text.toString())
        dialog.findViewById<TextView>(ViewIdResources.tvPick).performClick()
        val pay = payPage()
        val b = pay.binding as PickPaymentBindingImpl
        // The order is held for 5 minutes and the page counts them down.
        await("countdown") { b.mboundView1.text.matches(Regex("4:5\\d")) }
        assertEquals("采摘5个苹果", b.mboundView2.text.toString())
        assertEquals("单价：¥2.0/个", b.mboundView3.text.toString())
        assertEquals("¥10.00", b.mboundView4.text.toString())
        assertEquals("¥10.00", b.mboundView6.text.toString())
        b.mboundView7.performClick()

        val result = awaitStart(pay, PaymentResultActivity::class.java).extras!!.getSerializable("data") as PaymentResult
        assertEquals("支付成功", result.title)
        await("page closed") { pay.isFinishing }
        // The user starts with 100.0, so paying 10.00 leaves 90.0.
        assertEquals(90.0, AccountManager.instance.getUser()!!.amount, 0.001)
        // 5 of the tree's 20 fruits are now taken, so the tree reads 15.
        await("orchard refreshed") { main.treeTitle(0) == "15个果实已成熟" }
    }

    @Test
    fun aBalanceBelowTheCostIsRefused() {
        // Logs in with another account whose balance is below the ¥10 cost.
        val login = submitLogin("13900000000", "123456")
        await("login") { login.isFinishing }
        pick("5")
        val pay = payPage()
        (pay.binding as PickPaymentBindingImpl).mboundView7.performClick()

        await("toast") { toasted("余额不足") }
        assertFalse(pay.isFinishing)
        // The refusal only toasts: the page neither finishes nor starts another activity.
        assertNull(shadowOf(pay).nextStartedActivity)
    }

    @Test
    fun aBalanceEqualToTheCostPays() {
        // Member 100001's balance is set to exactly 10.0 before logging in, to test the boundary
        // where an equal balance pays and leaves 0.0.
        server.setMember(100001, "amount", 10.0)
        logIn()
        pick("5")
        val pay = payPage()
        (pay.binding as PickPaymentBindingImpl).mboundView7.performClick()

        await("page closed") { pay.isFinishing }
        assertEquals(0.0, AccountManager.instance.getUser()!!.amount, 0.001)
    }

    @Test
    fun anAlipayPaymentLeftUnpaidShowsTheFailureAndKeepsThePageForAnotherTry() {
        logIn()
        pick("5")
        val pay = payPage()
        val b = pay.binding as PickPaymentBindingImpl
        b.paymentMethodView.findViewById<RecyclerView>(ViewIdResources.recyclerView).row(1).performClick() // 支付宝
        b.mboundView7.performClick()
        // The started PayActivity is only recorded, so it is built here from that intent so the
        // payment actually runs.
        open(PayActivity::class.java, awaitStart(pay, PayActivity::class.java))

        val result = awaitStart(pay, PaymentResultActivity::class.java).extras!!.getSerializable("data") as PaymentResult
        assertEquals("支付失败", result.title)
        // The page stays open and the balance is still 100.0, so the user can try again.
        assertFalse(pay.isFinishing)
        assertEquals(100.0, AccountManager.instance.getUser()!!.amount, 0.001)
    }

    @Test
    fun goingBackFromThePaymentReleasesThePickedFruit() {
        logIn()
        pick("5")
        val pay = payPage()
        // Keeps the current tree object. A reload replaces it, so the identity check below shows
        // the list came back from the server.
        val shown = main.trees[0]
        (pay.binding as PickPaymentBindingImpl).toolbar.backImg.performClick()

        await("page closed") { pay.isFinishing }
        // The list is reloaded from the server, where 15 would mean the 5 are still held.
        await("orchard reloaded") { main.trees[0] !== shown }
        assertEquals("20个果实已成熟", main.treeTitle(0))
    }
}
