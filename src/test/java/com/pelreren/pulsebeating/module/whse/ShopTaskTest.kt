/*
 * Drives the shop and the task center against the test server as the seeded user, who starts with
 * 500 咚币. It then checks the 咚币 and membership that come back. Each test calls startApp and then
 * logIn before it opens a screen. Lists and account values arrive from the server asynchronously,
 * so the tests wait with await instead of asserting at once.
 */
package com.pelreren.pulsebeating.module.whse

import android.view.View
import android.widget.Button
import android.widget.EditText
import app.account.AccountManager
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.DongdongVipShopBindingImpl
import com.pelreren.pulsebeating.databinding.TaskCenterBindingImpl
import com.pelreren.pulsebeating.module.mine.row
import com.pelreren.pulsebeating.module.whse.shop.DongShopActivity
import com.pelreren.pulsebeating.module.whse.taskcenter.TaskCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The 咚咚 shop (VIP packages) and the task center's rewards. */
class ShopTaskTest : ServerTest() {
    /**
     * It throws when no user is logged in, so call it only after logIn. It is called afresh inside
     * each await, so the loop reads the account as it stands at that moment.
     */
    private fun user() = AccountManager.instance.getUser()!!

    /** Opens the shop and taps 立即购买 on the trial card (row 5: after two group titles and three packages). */
    private fun buyTrialCard(): DongShopActivity {
        startApp()
        logIn()
        val shop = open(DongShopActivity::class.java)
        val list = (shop.binding as DongdongVipShopBindingImpl).vipPackageList
        // All six rows must be present before row 5 is read. The assertion's message prints the
        // texts of row 5, so a mismatch shows what sat there instead.
        await("packages listed") { list.adapter?.itemCount == 6 }
        assertTrue(texts(list.row(5)).toString(), texts(list.row(5)).contains("会员体验卡"))
        list.row(5).findViewById<Button>(R.id.imidialyBuy).performClick()
        return shop
    }

    @Test
    fun buyingTheTrialCardWithDongCoinsPaysThemAndGrantsMembership() {
        buyTrialCard()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmPay).performClick()
        // One trial card costs 30 咚币, so 500 drops to 470. After that, the membership slip must
        // lie in the future.
        await("paid") { user().dong == 470.0 }
        assertTrue(user().vipSlip > System.currentTimeMillis())
        await("pay status dialog") { dialogTexts().containsAll(listOf("支付成功", "购买成功")) }
    }

    @Test
    fun moreThanTheDailyLimitIsCutToIt() {
        buyTrialCard()
        val dialog = ShadowDialog.getLatestDialog()
        // Typing 4 goes past the daily limit of 3, so a toast names the limit and the field is
        // reset to 3.
        dialog.findViewById<EditText>(R.id.inputNum).setText("4")
        awaitToast("当前最多可购买3个")
        assertEquals("3", dialog.findViewById<EditText>(R.id.inputNum).text.toString())
        dialog.findViewById<EditText>(R.id.inputNum).setText("99999999999") // too many digits for an Int
        // The oversized entry is not taken, and the field keeps 3.
        assertEquals("3", dialog.findViewById<EditText>(R.id.inputNum).text.toString())
    }

    @Test
    fun aDoneNewcomerTasksRewardCanBeClaimedOnce() {
        startApp()
        logIn()
        val tasks = open(TaskCenterActivity::class.java)
        val list = (tasks.binding as TaskCenterBindingImpl).newBeeTaskList
        await("tasks listed") { list.adapter?.itemCount == 6 }
        // The seeded user is verified, so 实名认证 (row 0) waits to be claimed.
        val claim = list.row(0).findViewById<Button>(R.id.taskButton)
        assertEquals("领取奖励", claim.text.toString())
        claim.performClick()
        // Claiming adds 10 咚币 to the seeded 500.
        await("claimed") { user().dong == 510.0 }
        await("shown done") { list.row(0).findViewById<Button>(R.id.taskButton).text.toString() == "已完成" }
        // A second tap on the finished task only toasts. The balance stays 510, so the reward is
        // paid once.
        list.row(0).findViewById<Button>(R.id.taskButton).performClick()
        awaitToast("任务已完成")
        assertEquals(510.0, user().dong, 0.001)
    }
}
