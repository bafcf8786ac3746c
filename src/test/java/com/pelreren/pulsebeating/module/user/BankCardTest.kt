/*
 * Exercises the bank card list and the add and edit card screen for the second test account, whose
 * list starts with only the add row. The helpers chain the steps. openCards logs in and reaches
 * the list through account management. rows lays the RecyclerView out so its rows can be tapped.
 * tapRow opens the card screen a row starts, and fill completes that form. The tests add a card,
 * refuse a short number, delete a listed card, and take the tapped card back over RxBus in choose
 * mode.
 */
package com.pelreren.pulsebeating.module.user

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.AccountManageBindingImpl
import com.pelreren.pulsebeating.databinding.BankCardBindingImpl
import com.pelreren.pulsebeating.databinding.EditBankCardBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.BankCardBean
import com.pelreren.pulsebeating.module.user.manager.AccountManageActivity
import com.pelreren.pulsebeating.module.user.manager.bank.BankCardActivity
import com.pelreren.pulsebeating.module.user.manager.bank.EditBankCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** My bank cards (from account management) and the add / edit card screen. */
class BankCardTest : ServerTest() {
    /** Starts the app (it loads the config the list reads) and opens the cards of 13900000000. */
    private fun openCards(): BankCardActivity {
        startApp()
        // This account has no cards at first, and the tests rely on that when they expect a single
        // add row.
        val login = submitLogin("13900000000", "123456")
        await("login") { login.isFinishing }
        val account = open(AccountManageActivity::class.java)
        (account.binding as AccountManageBindingImpl).jumpToBindingBankLayout.performClick()
        return open(BankCardActivity::class.java, awaitStart(account, BankCardActivity::class.java))
    }

    private fun rows(cards: BankCardActivity): RecyclerView {
        val list = cards.findViewById<RecyclerView>(R.id.bankListView)
        // A measure and layout pass over a 1080 by 1920 area makes the RecyclerView bind its
        // visible rows. Without it, findViewHolderForAdapterPosition can return null and the !! in
        // callers would throw.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun rightText(cards: BankCardActivity) =
        (cards.binding as BankCardBindingImpl).toolbarBinding.rightText.text.toString()

    /** Taps row [i] of the list and opens the card screen it starts. */
    private fun tapRow(cards: BankCardActivity, i: Int): Pair<EditBankCardActivity, EditBankCardBindingImpl> {
        rows(cards).findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        val edit = open(EditBankCardActivity::class.java, awaitStart(cards, EditBankCardActivity::class.java))
        return edit to edit.binding as EditBankCardBindingImpl
    }

    private fun fill(binding: EditBankCardBindingImpl, cardNum: String) {
        binding.cardNumEdit.setText(cardNum)
        binding.openBankNameView.performClick() // the bank picker opens on its first bank
        await("bank picked") { binding.openBankNameView.text.toString() == "工商银行" }
        binding.openSubBankNameEdit.setText("朝阳支行")
        binding.openUserNameEdit.setText("李四")
    }

    /** Adds a card through the empty list's add row. */
    private fun addCard(cards: BankCardActivity) {
        // An empty list still holds one item, the add row, so a count of 1 means no cards.
        await("empty list") { cards.getAdapter().itemCount == 1 }
        val (add, addBinding) = tapRow(cards, 0)
        fill(addBinding, "6222020200112233")
        addBinding.saveButton.performClick()
        await("saved") { add.isFinishing }
    }

    @Test
    fun addsACardFromTheEmptyListAndListsItMasked() {
        val cards = openCards()
        await("empty list") { cards.getAdapter().itemCount == 1 && cards.viewModel!!.bankIsEmpty.get() }
        // With no cards the toolbar's right action text is empty. It shows the add label once a
        // card is listed.
        assertEquals("", rightText(cards))

        val (edit, binding) = tapRow(cards, 0)
        assertEquals("添加银行卡", binding.toolbar.titleText.text.toString())
        fill(binding, "6222020200112233")
        binding.saveButton.performClick()

        await("saved") { edit.isFinishing }
        await("listed") { !cards.viewModel!!.bankIsEmpty.get() }
        val row = rows(cards).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("工商银行", row.findViewById<TextView>(R.id.bankName).text.toString())
        // Only the last four digits survive the mask: 6222020200112233 shows as three starred
        // groups followed by 2233.
        assertEquals("**** **** **** 2233", row.findViewById<TextView>(R.id.bankCode).text.toString())
        assertEquals("添加", rightText(cards))
    }

    @Test
    fun aCardNumberShorterThanSixteenDigitsIsRefused() {
        val cards = openCards()
        await("empty list") { cards.getAdapter().itemCount == 1 }
        val (edit, binding) = tapRow(cards, 0)
        // This number has fifteen digits, one fewer than the sixteen the add test uses, so saving
        // is refused with a toast and the screen stays open.
        fill(binding, "622202020011223")
        binding.saveButton.performClick()

        awaitToast("请输入正确的银行卡号")
        assertFalse(edit.isFinishing)
    }

    @Test
    fun aListedCardOpensReadOnlyAndCanBeDeleted() {
        val cards = openCards()
        addCard(cards)
        await("listed") { !cards.viewModel!!.bankIsEmpty.get() }

        val (edit, binding) = tapRow(cards, 0)
        assertEquals("编辑银行卡", binding.toolbar.titleText.text.toString())
        assertEquals("6222020200112233", binding.cardNumEdit.text.toString())
        // A listed card opens with its number filled in and the field disabled, so the number
        // cannot be edited.
        assertFalse(binding.cardNumEdit.isEnabled)
        // On a listed card the save button deletes the card after a confirmation dialog.
        binding.saveButton.performClick()
        clickInDialog("确认")

        await("deleted") { edit.isFinishing }
        // After the delete, the list is back to its single add row.
        await("empty again") { cards.viewModel!!.bankIsEmpty.get() && cards.getAdapter().itemCount == 1 }
        assertEquals("", rightText(cards))
    }

    /**
     * Records the card posted on the select_bank_card tag, which is delivered on the main thread.
     */
    class Chosen {
        var card: BankCardBean? = null

        @Subscribe(tags = [Tag("select_bank_card")], thread = EventThread.MAIN_THREAD)
        fun chosen(card: BankCardBean) { this.card = card }
    }

    @Test
    fun whenOpenedToChooseACardTappingOneHandsItBackAndCloses() {
        val cards = openCards()
        addCard(cards)

        // as the withdraw screen opens it
        val choose = open(BankCardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BankCardActivity::class.java).putExtra("CHOOSE_BANK", true))
        await("listed") { !choose.viewModel!!.bankIsEmpty.get() }
        val chosen = Chosen()
        // RxBus.get() is one bus for the whole process. The subscriber is registered only around
        // the tap and is unregistered in finally, even when an assertion fails.
        RxBus.get().register(chosen)
        try {
            rows(choose).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // In choose mode a tap closes the screen and hands the card back instead of opening
            // the edit screen.
            await("closed") { choose.isFinishing }
            await("card handed back") { chosen.card != null }
            assertEquals("6222020200112233", chosen.card!!.bankCode)
        } finally {
            RxBus.get().unregister(chosen)
        }
    }
}
