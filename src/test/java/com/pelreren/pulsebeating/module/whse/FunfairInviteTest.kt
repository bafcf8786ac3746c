/*
 * Tests the funfair stage (investing apples, the personal records, the ranking) and the invite
 * page (its QR code and friends list) against the test server. funfair() returns only once the
 * view model holds the stage data, so the stage can be read before any input. apples() reads the
 * apple count from AccountManager's cached user, which starts at 50. Most dialog choices are made
 * through clickInDialog by the button's text.
 */
package com.pelreren.pulsebeating.module.whse

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.account.AccountManager
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.FriendBindingImpl
import com.pelreren.pulsebeating.databinding.FunfairBindingImpl
import com.pelreren.pulsebeating.databinding.InvitingBindingImpl
import com.pelreren.pulsebeating.databinding.RankingListBindingImpl
import com.pelreren.pulsebeating.module.mine.latestDialog
import com.pelreren.pulsebeating.module.whse.funfair.FunfairActivity
import com.pelreren.pulsebeating.module.whse.funfair.ranking.RankingListActivity
import com.pelreren.pulsebeating.module.whse.funfair.record.PersonalRecordsActivity
import com.pelreren.pulsebeating.module.whse.invite.FriendsActivity
import com.pelreren.pulsebeating.module.whse.invite.InvitingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The funfair (invest, my records, ranking) and the invite page (QR code, friends). */
class FunfairInviteTest : ServerTest() {
    private fun funfair(): Pair<FunfairActivity, FunfairBindingImpl> {
        startApp()
        logIn()
        val page = open(FunfairActivity::class.java)
        val binding = page.binding as FunfairBindingImpl
        // The stage data must be loaded before investing, and the ranking test reads the stageId
        // from it.
        await("stage loaded") { page.viewModel!!.funfairData.value != null }
        return page to binding
    }

    /**
     * Reads the cached user, so it only changes once the app stores a refreshed user.
     */
    private fun apples() = AccountManager.instance.getUser()!!.fruitList.first { it.fid == 100001 }.num.toInt()

    @Test
    fun investingApplesTakesThemAndListsTheStakeInMyRecords() {
        val (page, binding) = funfair()
        binding.fruitNumInput.setText("5")
        binding.challengerButton.performClick()
        clickInDialog("确认")
        // Investing 5 of the 50 apples leaves 45.
        await("invested") { apples() == 45 }

        // The toolbar's right image opens a menu dialog, and one of its entries leads to the
        // user's records.
        binding.toolbar.rightImg.performClick()
        clickInDialog("我的参与记录")
        val records = open(PersonalRecordsActivity::class.java, awaitStart(page, PersonalRecordsActivity::class.java))
        val list = records.findViewById<androidx.recyclerview.widget.RecyclerView>(com.pelreren.pulsebeating.R.id.personRecord)
        // The single stake just made is the only record.
        await("stake listed") { list.adapter?.itemCount == 1 }
    }

    @Test
    fun investingMoreThanTheUserHoldsAsksForANewAmount() {
        val (_, binding) = funfair()
        // 51 is one more than the 50 held, so a dialog asks for a new amount.
        binding.fruitNumInput.setText("51")
        binding.challengerButton.performClick()
        clickInDialog("重新输入")
        // Choosing to re-enter empties the input field.
        await("input cleared") { binding.fruitNumInput.text.isEmpty() }
        // 99999999999 is above Int.MAX_VALUE (2147483647), so this checks that an overflowing
        // amount also ends in the re-enter dialog.
        binding.fruitNumInput.setText("99999999999") // too many digits for an Int
        Thread.sleep(1100) // one click a second
        binding.challengerButton.performClick()
        await("asked again") { latestDialog() != null }
        clickInDialog("重新输入")
        await("input cleared again") { binding.fruitNumInput.text.isEmpty() }
        // Neither refused amount took any apples.
        assertEquals(50, apples())
    }

    @Test
    fun theRankingShowsTheStagesKing() {
        val (page, binding) = funfair()
        binding.fruitNumInput.setText("5")
        binding.challengerButton.performClick()
        clickInDialog("确认")
        await("invested") { apples() == 45 }
        // The ranking is opened directly with the current stage's id, not through the page's
        // navigation.
        val ranking = open(RankingListActivity::class.java, android.content.Intent()
            .putExtra("stageId", page.viewModel!!.funfairData.value!!.info.stageId))
        // After the stake, the account's own nickname "果园主" is shown as the stage's king.
        await("king shown") { (ranking.binding as RankingListBindingImpl).nickNameText.text.toString() == "果园主" }
    }

    @Test
    fun theInvitePageShowsAQrCodeAndTheFriendsAnInviteeJoins() {
        startApp()
        // A new number asks for an SMS code and registers with invitation code 100001 through the
        // API, reading the code the server recorded; this makes the one invitee the friends list
        // should show.
        post("api/service/verify/code/send", """{"target":"13700000000"}""")
        post("api/user/auth/register/commit",
            """{"account":"13700000000","password":"E10ADC3949BA59ABBE56E057F20F883E","code":"${server.lastCode("13700000000")}","inviteCode":"100001"}""")
        // Logs in as the account that is checked for the invitee.
        logIn()
        val invite = open(InvitingActivity::class.java)
        val binding = invite.binding as InvitingBindingImpl
        // The QR code counts as shown once the image view holds a bitmap.
        await("QR code") { binding.shareQrCode.drawable is BitmapDrawable }

        binding.friendButton.performClick()
        val friends = open(FriendsActivity::class.java, awaitStart(invite, FriendsActivity::class.java))
        val fb = friends.binding as FriendBindingImpl
        await("friend listed") { fb.recyclerView.adapter?.itemCount == 1 }
        // With one friend listed, the no-data view must not be visible.
        assertTrue(fb.noDataView.visibility != View.VISIBLE)
    }
}
