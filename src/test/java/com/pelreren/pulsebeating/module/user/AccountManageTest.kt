/*
 * Drives the account management screen against the test server after a login. One test checks the
 * masked mobile and which screen each row starts. The other binds WeChat by posting the code
 * WeChat would return over RxBus, then unbinds it through its dialog. Each step waits on the UI or
 * on the user held by AccountManager, because the replies arrive asynchronously.
 */
package com.pelreren.pulsebeating.module.user

import app.account.AccountManager
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.AccountManageBindingImpl
import com.pelreren.pulsebeating.module.user.edit.ChangePasswordActivity
import com.pelreren.pulsebeating.module.user.edit.ChangePhoneNumberActivity
import com.pelreren.pulsebeating.module.user.manager.AccountManageActivity
import com.pelreren.pulsebeating.module.user.manager.PayPwdActivity
import com.pelreren.pulsebeating.module.user.manager.bank.BankCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountManageTest : ServerTest() {
    @Test
    fun showsTheMaskedMobileAndLeadsToEachAccountScreen() {
        logIn()
        val screen = open(AccountManageActivity::class.java)
        val binding = screen.binding as AccountManageBindingImpl
        assertEquals("账户管理", binding.toolbar.titleText.text.toString())
        // The mobile keeps its first three and last four digits, and the middle four are starred.
        assertEquals("138****0000", binding.mobileText.text.toString())

        binding.changePasswordLayout.performClick()
        awaitStart(screen, ChangePasswordActivity::class.java)
        // The row bound as changeMobileLayout starts the pay password screen, and this assertion
        // pins that mapping.
        binding.changeMobileLayout.performClick()
        awaitStart(screen, PayPwdActivity::class.java)
        binding.jumpToBindingBankLayout.performClick()
        awaitStart(screen, BankCardActivity::class.java)
        binding.mobileLayout.performClick()
        // With -1 as the default, a missing type extra fails the check. The mobile row opens this
        // screen with type 0.
        assertEquals(0, awaitStart(screen, ChangePhoneNumberActivity::class.java).getIntExtra("type", -1))
    }

    @Test
    fun bindsWechatWithTheCodeWechatReturnsAndUnbindsItAgain() {
        logIn()
        val screen = open(AccountManageActivity::class.java)
        val binding = screen.binding as AccountManageBindingImpl
        assertEquals("未绑定", binding.wechatStatusText.text.toString())

        binding.wechatLayout.performClick()
        clickInDialog("打开")
        // What WeChat hands back to the app once the user has authorized it.
        RxBus.get().post("wechat_login", "wx-auth-code")
        await("bound") { binding.wechatStatusText.text.toString() == "解除绑定" }
        // The bind reply updates the cached user as well as the label.
        assertTrue(AccountManager.instance.getUser()!!.isWechatStatus)

        Thread.sleep(1100) // the row takes one click a second
        binding.wechatLayout.performClick()
        // Unbinding asks for confirmation in a dialog of its own.
        clickInDialog("确定")
        await("unbound") { binding.wechatStatusText.text.toString() == "未绑定" }
        assertFalse(AccountManager.instance.getUser()!!.isWechatStatus)
    }
}
