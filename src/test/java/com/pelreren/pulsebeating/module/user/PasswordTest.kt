/*
 * Tests the forgot-password flow reached from the login screen and the change-password flow
 * reached from account management, and proves each result by logging in again. loginWorks is the
 * shared check: it logs out, clears toasts, submits the login and waits for either a finished
 * screen or a toast. It then reports whether a user is logged in. openChange uses it to log in
 * with the current password first, so each change starts from a fresh session.
 */
package com.pelreren.pulsebeating.module.user

import android.os.Looper
import app.account.AccountManager
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.AccountManageBindingImpl
import com.pelreren.pulsebeating.databinding.ChangePwdBindingImpl
import com.pelreren.pulsebeating.databinding.ForgetBindingImpl
import com.pelreren.pulsebeating.databinding.LoginBindingImpl
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.user.edit.ChangePasswordActivity
import com.pelreren.pulsebeating.module.user.find.ForgetPasswordActivity
import com.pelreren.pulsebeating.module.user.login.LoginActivity
import com.pelreren.pulsebeating.module.user.manager.AccountManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Forgot password (from the login screen) and change password (from account management). */
class PasswordTest : ServerTest() {
    private fun openForget(): Pair<ForgetPasswordActivity, ForgetBindingImpl> {
        val login = open(LoginActivity::class.java)
        (login.binding as LoginBindingImpl).forgetPwdText.performClick()
        val screen = open(ForgetPasswordActivity::class.java, awaitStart(login, ForgetPasswordActivity::class.java))
        return screen to screen.binding as ForgetBindingImpl
    }

    private fun openChange(password: String = "123456"): Pair<ChangePasswordActivity, ChangePwdBindingImpl> {
        assertTrue(loginWorks(password))
        val account = open(AccountManageActivity::class.java)
        (account.binding as AccountManageBindingImpl).changePasswordLayout.performClick()
        val screen = open(ChangePasswordActivity::class.java, awaitStart(account, ChangePasswordActivity::class.java))
        return screen to screen.binding as ChangePwdBindingImpl
    }

    private fun loginWorks(password: String): Boolean {
        // Logging out first means a logged-in result can only come from this attempt.
        AccountManager.instance.logout()
        // Clearing earlier toasts makes lastToast reflect only this attempt's answer.
        ShadowToast.reset()
        val login = submitLogin("13800000000", password)
        // Success finishes the screen and a refusal shows a toast, so either one ends the wait.
        await("login answer") { login.isFinishing || lastToast() != null }
        return AccountManager.instance.isLoggedIn()
    }

    @Test
    fun forgotPasswordResetsItWithTheSmsCodeAndTheNewOneLogsIn() {
        val (screen, binding) = openForget()
        binding.mboundView1.setText("13800000000")
        // mboundView3 requests the SMS code for the number typed into mboundView1.
        binding.mboundView3.performClick()
        await("SMS code") { server.lastCode("13800000000") != null }
        binding.mboundView2.setText(server.lastCode("13800000000"))
        binding.passwordEdit.setText("newpass1")
        binding.verifyPasswordEdit.setText("newpass1")
        // mboundView8 submits the reset, and success finishes the screen.
        binding.mboundView8.performClick()

        await("back to login") { screen.isFinishing }
        assertTrue(loginWorks("newpass1"))
    }

    @Test
    fun forgotPasswordRefusesTwoDifferentNewPasswords() {
        val (screen, binding) = openForget()
        binding.mboundView1.setText("13800000000")
        binding.mboundView2.setText("123456")
        binding.passwordEdit.setText("newpass1")
        binding.verifyPasswordEdit.setText("newpass2")
        binding.mboundView8.performClick()

        awaitToast("两次密码输入不一致")
        assertFalse(screen.isFinishing)
        // The old password still logs in, so nothing was reset.
        assertTrue(loginWorks("123456"))
    }

    private fun changeAndLeave(old: String, new: String) {
        val (screen, binding) = openChange(old)
        binding.oldPwdEdit.setText(old)
        binding.newPwdEdit.setText(new)
        binding.repeatPwdEdit.setText(new)
        binding.changePwdButton.performClick()
        // A successful change sends the user to the main screen and finishes the form.
        awaitStart(screen, MainActivity::class.java)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun changePasswordLogsTheUserOutEachTimeAndTheNewOneLogsIn() {
        changeAndLeave("123456", "other123")
        // Each change ends the session, so the next change has to log in again with the new
        // password.
        assertFalse(AccountManager.instance.isLoggedIn())

        changeAndLeave("other123", "third123") // logs in with the new one first
        assertFalse("still logged in after a second change", AccountManager.instance.isLoggedIn())
        assertTrue(loginWorks("third123"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneSizeScreenTheFormLiesBelowA48dpToolbarInsideTheWindow() {
        val (screen, binding) = openChange()
        // Running the main looper's pending work lets the layout pass finish before any size is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The toolbar's height in pixels is 48 dp times the density, truncated. At a density of
        // 2.0 that gives 96.
        assertEquals((48 * screen.resources.displayMetrics.density).toInt(), binding.mboundView01.root.height)
        val at = IntArray(2)
        binding.changePwdButton.getLocationInWindow(at)
        // The button's bottom edge, its top in the window plus its height, must not pass the decor
        // view's height.
        assertTrue(at[1] + binding.changePwdButton.height <= screen.window.decorView.height)
    }

    @Test
    fun changePasswordWithAWrongOldPasswordIsRefusedByTheServer() {
        val (screen, binding) = openChange()
        binding.oldPwdEdit.setText("654321")
        binding.newPwdEdit.setText("other123")
        binding.repeatPwdEdit.setText("other123")
        binding.changePwdButton.performClick()

        awaitToast("原密码错误")
        assertFalse(screen.isFinishing)
        // The server's refusal does not log the user out.
        assertTrue(AccountManager.instance.isLoggedIn())
    }

    @Test
    fun changePasswordRefusesAMismatchedRepeat() {
        val (screen, binding) = openChange()
        binding.oldPwdEdit.setText("123456")
        binding.newPwdEdit.setText("other123")
        binding.repeatPwdEdit.setText("other124")
        binding.changePwdButton.performClick()

        awaitToast("密码不一致")
        assertFalse(screen.isFinishing)
        // A refused repeat leaves the session and the old password as they were.
        assertEquals("13800000000", AccountManager.instance.getUser()?.mobile)
        assertTrue(loginWorks("123456"))
    }
}
