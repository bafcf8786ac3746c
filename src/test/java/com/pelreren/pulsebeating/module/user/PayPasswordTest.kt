/*
 * Tests the pay password screen, whose title and first row depend on whether the user already has
 * a pay password. With one, the row opens the change screen and the bottom view opens SMS
 * recovery. Without one, the row opens the set screen and recovery is refused with a toast. Each
 * successful change or set is proven by a later change that uses the new value as the old one.
 */
package com.pelreren.pulsebeating.module.user

import app.account.AccountManager
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.ChangePayPwdBindingImpl
import com.pelreren.pulsebeating.databinding.FindPayPwdVertifyBindingImpl
import com.pelreren.pulsebeating.databinding.PayPwdBindingImpl
import com.pelreren.pulsebeating.databinding.SetPayPwdBindingImpl
import com.pelreren.pulsebeating.module.user.edit.ChangePayPwdActivity
import com.pelreren.pulsebeating.module.user.edit.FindPayPwdVertifyActivity
import com.pelreren.pulsebeating.module.user.edit.SetPayPwdActivity
import com.pelreren.pulsebeating.module.user.manager.PayPwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pay password screen and the change, find (SMS) and set screens it leads to. */
class PayPasswordTest : ServerTest() {
    /**
     * Logs in the given account with the shared test password instead of the account logIn uses.
     */
    private fun logInAs(mobile: String) {
        val login = submitLogin(mobile, "123456")
        await("login") { login.isFinishing }
    }

    private fun openChange(): Pair<ChangePayPwdActivity, ChangePayPwdBindingImpl> {
        logIn()
        val pay = open(PayPwdActivity::class.java)
        val binding = pay.binding as PayPwdBindingImpl
        // This title means the account already has a pay password, so mboundView1 leads to the
        // change screen.
        assertEquals("修改支付密码", binding.titleText.text.toString())
        binding.mboundView1.performClick()
        val screen = open(ChangePayPwdActivity::class.java, awaitStart(pay, ChangePayPwdActivity::class.java))
        return screen to screen.binding as ChangePayPwdBindingImpl
    }

    private fun change(binding: ChangePayPwdBindingImpl, old: String, new: String, repeat: String) {
        binding.oldPwdEdit.setText(old)
        binding.newPwdEdit.setText(new)
        binding.repeatPwdEdit.setText(repeat)
        binding.confirmButton.performClick()
    }

    @Test
    fun changesThePayPasswordWhenTheOldOneIsRight() {
        val (screen, binding) = openChange()
        change(binding, "123456", "654321", "654321")
        await("changed") { screen.isFinishing }
        assertEquals("修改成功", lastToast())

        // the server now takes the new one as the old one
        val (again, againBinding) = openChange()
        change(againBinding, "654321", "111111", "111111")
        await("changed again") { again.isFinishing }
    }

    @Test
    fun aWrongOldPayPasswordIsRefusedByTheServer() {
        val (screen, binding) = openChange()
        // 000000 is not this account's pay password, so the server refuses it and the screen stays
        // open.
        change(binding, "000000", "654321", "654321")
        awaitToast("原支付密码错误")
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aMismatchedRepeatIsRefusedBeforeAnythingIsSent() {
        val (screen, binding) = openChange()
        // Only the repeat differs, in its last digit, so the mismatch toast is expected and the
        // screen stays open.
        change(binding, "123456", "654321", "654320")
        awaitToast("密码不一致")
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aForgottenPayPasswordIsSetAgainWithTheSmsCode() {
        logIn()
        val pay = open(PayPwdActivity::class.java)
        (pay.binding as PayPwdBindingImpl).viewBottom.performClick()
        val find = open(FindPayPwdVertifyActivity::class.java, awaitStart(pay, FindPayPwdVertifyActivity::class.java))
        val findBinding = find.binding as FindPayPwdVertifyBindingImpl
        // The find screen starts with the logged-in mobile filled in.
        assertEquals("13800000000", findBinding.mboundView1.text.toString())
        // mboundView3 requests the code and mboundView4 checks it. The verify screen finishes as
        // it starts the set screen.
        findBinding.mboundView3.performClick()
        await("SMS code") { server.lastCode("13800000000") != null }
        findBinding.mboundView2.setText(server.lastCode("13800000000"))
        findBinding.mboundView4.performClick()

        val setIntent = awaitStart(find, SetPayPwdActivity::class.java)
        assertTrue(find.isFinishing)
        val set = open(SetPayPwdActivity::class.java, setIntent)
        val setBinding = set.binding as SetPayPwdBindingImpl
        setBinding.payPwdEdit.setText("222222")
        setBinding.repayPwdEdit.setText("222222")
        // The set screen submits from the toolbar's right text.
        setBinding.mboundView00.rightText.performClick()
        await("set") { set.isFinishing }
        assertEquals("设置成功", lastToast())

        // A change that accepts 222222 as the old pay password shows that the set replaced the
        // previous one.
        val (change, changeBinding) = openChange()
        change(changeBinding, "222222", "333333", "333333")
        await("the new one is the old one now") { change.isFinishing }
    }

    @Test
    fun aWrongSmsCodeDoesNotLeadToSettingThePayPassword() {
        logIn()
        val find = open(FindPayPwdVertifyActivity::class.java)
        val binding = find.binding as FindPayPwdVertifyBindingImpl
        binding.mboundView3.performClick()
        await("SMS code") { server.lastCode("13800000000") != null }
        // Types a code that cannot match the one sent: if the server sent 000000 the test enters
        // 111111, and otherwise it enters 000000.
        binding.mboundView2.setText(if (server.lastCode("13800000000") == "000000") "111111" else "000000")
        binding.mboundView4.performClick()

        awaitToast("验证码错误")
        assertFalse(find.isFinishing)
    }

    @Test
    fun aUserWithoutAPayPasswordSetsOneAndCannotRecoverBeforeThat() {
        logInAs("13900000000")
        val pay = open(PayPwdActivity::class.java)
        val binding = pay.binding as PayPwdBindingImpl
        // This account has no pay password yet, so the screen shows the set title.
        assertEquals("设置支付密码", binding.titleText.text.toString())
        binding.viewBottom.performClick()
        // Recovery is refused until a pay password exists.
        awaitToast("请先设置支付密码")

        binding.mboundView1.performClick()
        val set = open(SetPayPwdActivity::class.java, awaitStart(pay, SetPayPwdActivity::class.java))
        val setBinding = set.binding as SetPayPwdBindingImpl
        setBinding.payPwdEdit.setText("135790")
        setBinding.repayPwdEdit.setText("135790")
        setBinding.mboundView00.rightText.performClick()
        await("set") { set.isFinishing }
        // Setting one turns isSecurity on for the cached user.
        assertTrue(AccountManager.instance.getUser()!!.isSecurity)
    }
}
