/*
 * Exercises the wallet screens as the seeded user, who starts with a balance of 100.00 and 500 咚币.
 * It checks both what the screens show and what the account holds afterwards. Each test starts the
 * app and logs in, then clicks a view and passes the Activity that awaitStart reports to open, so
 * the next page is the one that click launched. Server state that a page needs, such as a bank
 * card, is posted before the page is opened.
 */
package com.pelreren.pulsebeating.module.whse

import app.account.AccountManager
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.BalanceBindingImpl
import com.pelreren.pulsebeating.databinding.ConvertBalanceBindingImpl
import com.pelreren.pulsebeating.databinding.DongBindingImpl
import com.pelreren.pulsebeating.databinding.RechargeBindingImpl
import com.pelreren.pulsebeating.databinding.WithdrawBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.shared.member
import com.pelreren.pulsebeating.module.whse.wallet.balance.BalanceActivity
import com.pelreren.pulsebeating.module.whse.wallet.balance.record.BalanceRecordActivity
import com.pelreren.pulsebeating.module.whse.wallet.balance.recharge.RechargeActivity
import com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.WithdrawActivity
import com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.record.WithdrawRecordActivity
import com.pelreren.pulsebeating.module.whse.wallet.dongb.DongBActivity
import com.pelreren.pulsebeating.module.whse.wallet.dongb.convert.ConvertBalanceActivity
import com.pelreren.pulsebeating.module.whse.wallet.dongb.record.DongBRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.pelreren.pulsebeating.component.pay.PayActivity

/** Balance page, recharge, withdraw, 咚币 page, converting 咚币 to balance, and the three record lists. */
class WalletTest : ServerTest() {
    /**
     * Tests that start from the balance page come through here, so app start and login happen
     * first.
     */
    private fun balancePage(): BalanceActivity {
        startApp()
        logIn()
        return open(BalanceActivity::class.java)
    }

    /**
     * The card is posted before the withdraw page opens, so the page's card lookup can find it.
     * Without a card, the page shows a bind prompt instead of an account.
     */
    private fun withdrawPage(withCard: Boolean = true): Pair<WithdrawActivity, WithdrawBindingImpl> {
        val balance = balancePage()
        if (withCard) post("api/user/bank/list/add",
            """{"bankCode":"6222020200112233","bankName":"中国工商银行","openingBank":"朝阳支行","openingName":"张三"}""")
        (balance.binding as BalanceBindingImpl).withdrawView.performClick()
        val page = open(WithdrawActivity::class.java, awaitStart(balance, WithdrawActivity::class.java))
        val binding = page.binding as WithdrawBindingImpl
        // The account line ends in the last four digits of the posted card number, 2233.
        if (withCard) await("default card") { binding.mboundView1.text.toString() == "银行卡账户(****2233)" }
        return page to binding
    }

    @Test
    fun rechargeStartsAnAlipayOrderInThePayScreenAndLeavesTheBalanceUnpaid() {
        val balance = balancePage()
        val bb = balance.binding as BalanceBindingImpl
        // Strips the currency sign and spaces, so only the seeded 100.00 is compared.
        assertEquals("100.00", bb.balanceView.text.toString().replace("¥", "").trim())
        bb.rechargeView.performClick()
        val recharge = open(RechargeActivity::class.java, awaitStart(balance, RechargeActivity::class.java))
        val binding = recharge.binding as RechargeBindingImpl
        binding.amountInput.setText("50")
        binding.rechargeButton.performClick()

        // Reaching the pay screen is the whole check. The payment is never finished, so the
        // balance still reads 100.
        awaitStart(recharge, PayActivity::class.java)
        assertEquals(100.0, AccountManager.instance.getUser()!!.amount, 0.001)
    }

    @Test
    fun withdrawingWithThePayPasswordTakesTheAmountAndListsTheWithdrawal() {
        val (page, binding) = withdrawPage()
        binding.amountInput.setText("100")
        // With 100 entered, the page shows 95.00 as the amount actually received, 5.00 less than
        // the amount entered.
        await("real receive") { binding.mboundView4.text.toString() == "95.00元" }
        binding.tvWithdraw.performClick()
        enterPayPassword("123456")

        val result = awaitStart(page, PaymentResultActivity::class.java).extras!!.getSerializable("data") as PaymentResult
        assertEquals("提现申请已提交", result.title)
        // The whole 100 leaves the balance, not just the 95 received.
        assertEquals(0.0, AccountManager.instance.getUser()!!.amount, 0.001)

        // The toolbar's right text opens the withdrawal records, which must hold exactly this one
        // withdrawal.
        binding.toolbar.rightText.performClick()
        val records = open(WithdrawRecordActivity::class.java, awaitStart(page, WithdrawRecordActivity::class.java))
        await("withdrawal listed") { records.binding.recyclerView.adapter!!.itemCount == 1 }
    }

    @Test
    fun aWithdrawalIsRefusedForAWrongPayPasswordOrASmallAmountOrALoneDot() {
        val (page, binding) = withdrawPage()
        binding.amountInput.setText("100")
        binding.tvWithdraw.performClick()
        // A password other than the 123456 accepted elsewhere gets an error toast. No result page
        // starts, and the balance stays 100.
        enterPayPassword("654321")
        awaitToast("支付密码错误")
        assertNull(shadowOf(page).nextStartedActivity)
        assertEquals(100.0, AccountManager.instance.getUser()!!.amount, 0.001)

        // 99 is below the minimum of 100, so it is refused with a toast.
        binding.amountInput.setText("99")
        Thread.sleep(1100) // the button takes one click a second
        binding.tvWithdraw.performClick()
        awaitToast("提现金额不能小于100")

        binding.amountInput.setText("1.")
        binding.amountInput.text.delete(0, 1) // the filter lets no dot be typed first, but one can be left
        Thread.sleep(1100)
        binding.tvWithdraw.performClick()
        // A field holding only a dot gets the same minimum-amount toast as 99.
        awaitToast("提现金额不能小于100")
    }

    @Test
    fun withoutACardTheWithdrawalAsksForOne() {
        val (_, binding) = withdrawPage(withCard = false)
        // With no card posted, the account line shows the bind prompt, and tapping withdraw asks
        // for a card.
        await("no card") { binding.mboundView1.text.toString() == "请绑定账户" }
        binding.amountInput.setText("100")
        binding.tvWithdraw.performClick()
        awaitToast("请选择绑定银行卡")
    }

    @Test
    fun convertingDongCoinsMovesThemToTheBalanceAndBothRecordListsShowIt() {
        startApp()
        logIn()
        val dong = open(DongBActivity::class.java)
        // The seeded 500 咚币 are shown with two decimals.
        assertEquals("500.00", (dong.binding as DongBindingImpl).dongBText.text.toString())
        (dong.binding as DongBindingImpl).redeemBalanceButton.performClick()
        val convert = open(ConvertBalanceActivity::class.java, awaitStart(dong, ConvertBalanceActivity::class.java))
        val binding = convert.binding as ConvertBalanceBindingImpl
        binding.dongBNumEdit.setText("50")
        binding.convertButton.performClick()

        val result = awaitStart(convert, PaymentResultActivity::class.java).extras!!.getSerializable("data") as PaymentResult
        assertEquals("50枚咚币已兑换成余额", result.desc)
        // 50 咚币 convert to 50 of balance: 咚币 go from 500 to 450, and the balance from 100 to 150.
        assertEquals(450.0, AccountManager.instance.getUser()!!.dong, 0.001)
        assertEquals(150.0, AccountManager.instance.getUser()!!.amount, 0.001)

        (dong.binding as DongBindingImpl).toolbar.rightText.performClick()
        // The 咚币 record list and the balance record list must each hold one entry for this
        // conversion.
        val dongLog = open(DongBRecordActivity::class.java, awaitStart(dong, DongBRecordActivity::class.java))
        await("dong change listed") { dongLog.binding.recyclerView.adapter!!.itemCount == 1 }
        val balance = open(BalanceActivity::class.java)
        (balance.binding as BalanceBindingImpl).toolbarBinding.rightText.performClick()
        val amountLog = open(BalanceRecordActivity::class.java, awaitStart(balance, BalanceRecordActivity::class.java))
        await("balance change listed") { amountLog.binding.recyclerView.adapter!!.itemCount == 1 }
    }

    @Test
    fun typingMoreThanTheUserHoldsIsCutToAllOfIt() {
        startApp()
        logIn()
        val convert = open(ConvertBalanceActivity::class.java)
        val binding = convert.binding as ConvertBalanceBindingImpl
        binding.dongBNumEdit.setText("501")
        // 501 is more than the 500 held, so the field is rewritten to all of it, 500.0.
        assertEquals("500.0", binding.dongBNumEdit.text.toString())
        // Converting everything should leave the member with 0 咚币 on the server.
        binding.convertButton.performClick()
        awaitStart(convert, PaymentResultActivity::class.java)
        // Read on the server: the config load that the login started may still answer afterwards.
        assertEquals(0.0, server.member(100001, "dong") as Double, 0.001)
    }
}
