/*
 * Drives registration from the login screen's link against the test server, which records the SMS
 * code it sent for each number. requestCode fills in the mobile, asks for a code and returns the
 * code the server recorded, so each test can type the real code, a different one or none. Success
 * is judged by AccountManager's login state and by MainActivity being started; each refusal is
 * judged by its toast and by the user still being logged out.
 */
package com.pelreren.pulsebeating.module.user

import app.account.AccountManager
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.LoginBindingImpl
import com.pelreren.pulsebeating.databinding.RegisterBindingImpl
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.mine.logOut
import com.pelreren.pulsebeating.module.user.login.LoginActivity
import com.pelreren.pulsebeating.module.user.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The register screen, opened from the login screen's register link. */
class RegisterTest : ServerTest() {
    /**
     * Opens the login screen, taps its register link and opens the RegisterActivity from the
     * intent that tap started.
     */
    private fun openRegister(): RegisterBindingImpl {
        val login = open(LoginActivity::class.java)
        (login.binding as LoginBindingImpl).registerText.performClick()
        return open(RegisterActivity::class.java, awaitStart(login, RegisterActivity::class.java)).binding as RegisterBindingImpl
    }

    /** Asks the server for a code for [mobile] through the screen and returns the code it sent. */
    private fun requestCode(binding: RegisterBindingImpl, mobile: String): String {
        binding.mobileInput.setText(mobile)
        binding.getCodeButton.performClick()
        // The server must have recorded a code for this number before it can be read below.
        await("SMS code") { server.lastCode(mobile) != null }
        // The disabled button shows the countdown began, so the screen has also handled the
        // request before the test moves on.
        await("countdown") { !binding.getCodeButton.isEnabled }
        return server.lastCode(mobile)!!
    }

    @Test
    fun registersWithTheSmsCodeTheServerSentAndOpensTheOrchard() {
        val binding = openRegister()
        val code = requestCode(binding, "13700000000")
        binding.verifyCodeInput.setText(code)
        binding.passwordInput.setText("abc12345")
        binding.registerButton.performClick()

        await("registered") { AccountManager.instance.isLoggedIn() }
        assertEquals("13700000000", AccountManager.instance.getUser()?.mobile)
        // After registering, the register screen must go on to MainActivity.
        awaitStart(binding.root.context as RegisterActivity, MainActivity::class.java)
    }

    @Test
    fun aMemberWhoRegistersAfterLoggingOutCanLogOutAgain() {
        logIn()
        // The first account is logged out through the activity startApp returned, so the
        // registration starts from a logged-out state.
        logOut(startApp())
        val binding = openRegister()
        binding.verifyCodeInput.setText(requestCode(binding, "13700000000"))
        binding.passwordInput.setText("abc12345")
        binding.registerButton.performClick()
        val main = awaitStart(binding.root.context as RegisterActivity, MainActivity::class.java)
        assertTrue(AccountManager.instance.isLoggedIn())

        // Logging out has to work from the MainActivity the registration started, not only from
        // one opened after a plain login.
        logOut(open(MainActivity::class.java, main))
        assertFalse(AccountManager.instance.isLoggedIn())
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndNoAccountIsMade() {
        val binding = openRegister()
        val code = requestCode(binding, "13700000000")
        // Picks a code that is surely wrong: "111111" if the server happened to send "000000",
        // otherwise "000000".
        binding.verifyCodeInput.setText(if (code == "000000") "111111" else "000000")
        binding.passwordInput.setText("abc12345")
        binding.registerButton.performClick()

        awaitToast("验证码错误")
        assertFalse(AccountManager.instance.isLoggedIn())
        // The refused attempt left the server's last code for this number unchanged, so no new
        // code was issued.
        assertEquals(code, server.lastCode("13700000000"))
    }

    @Test
    fun anUnknownInvitationCodeIsRefused() {
        val binding = openRegister()
        binding.verifyCodeInput.setText(requestCode(binding, "13700000000"))
        binding.passwordInput.setText("abc12345")
        // A valid SMS code and password, so only the invitation code can cause the refusal.
        binding.invitationCodeInput.setText("999999")
        binding.registerButton.performClick()

        awaitToast("邀请码不存在")
        assertFalse(AccountManager.instance.isLoggedIn())
    }

    @Test
    fun aDigitsOnlyPasswordIsRefusedBeforeAnythingIsSent() {
        val binding = openRegister()
        binding.mobileInput.setText("13700000000")
        binding.verifyCodeInput.setText("123456")
        // "12345678" is long enough but made only of digits.
        binding.passwordInput.setText("12345678")
        binding.registerButton.performClick()

        awaitToast("请输入6-30位非纯数字密码")
        // The refused password is cleared from its field.
        assertEquals("", binding.passwordInput.text.toString())
        assertFalse(AccountManager.instance.isLoggedIn())
    }
}
