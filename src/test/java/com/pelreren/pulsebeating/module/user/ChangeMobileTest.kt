/*
 * Walks through the two-step mobile change started from account management. passStepOne verifies
 * the old number with the SMS code the test server records. It keeps the ActivityController
 * because step two reaches the same single-top screen through newIntent. submitNewNumber then
 * requests and enters the code for the new number. One test completes the change and leaves the
 * success screen, which logs the user out. The other test tries a number another account uses and
 * is refused.
 */
package com.pelreren.pulsebeating.module.user

import app.account.AccountManager
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.AccountManageBindingImpl
import com.pelreren.pulsebeating.databinding.ChangeMobileSuccesBindingImpl
import com.pelreren.pulsebeating.databinding.ChangePhoneBindingImpl
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.user.edit.ChangeMobileSuccessActivity
import com.pelreren.pulsebeating.module.user.edit.ChangePhoneNumberActivity
import com.pelreren.pulsebeating.module.user.manager.AccountManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Changing the mobile in two steps: the old number's SMS code, then the new number's. */
class ChangeMobileTest : ServerTest() {
    /** Opens step one from account management and passes it with the old number's code. */
    private fun passStepOne(): Pair<ActivityController<ChangePhoneNumberActivity>, ChangePhoneBindingImpl> {
        logIn()
        val account = open(AccountManageActivity::class.java)
        (account.binding as AccountManageBindingImpl).mobileLayout.performClick()
        // The screen is built with Robolectric directly instead of open, so the controller is kept
        // for the newIntent that step two needs.
        val controller = Robolectric.buildActivity(ChangePhoneNumberActivity::class.java,
            awaitStart(account, ChangePhoneNumberActivity::class.java)).setup()
        val binding = controller.get().binding as ChangePhoneBindingImpl
        // Step one starts filled with the logged-in account's number.
        assertEquals("13800000000", binding.mobileEdit.text.toString())
        binding.verifyButton.performClick()
        await("old number's code") { server.lastCode("13800000000") != null }
        // The code the server recorded for that number is typed in, as a user would.
        binding.verifyCodeEdit.setText(server.lastCode("13800000000"))
        binding.nextButton.performClick()

        // the screen is single-top: step two arrives as a new intent to the same screen
        controller.newIntent(awaitStart(controller.get(), ChangePhoneNumberActivity::class.java))
        await("step two") { binding.mboundView1.text.toString() == "新手机号" }
        // Step two clears the number field and renames the next button, so the same views now take
        // the new number.
        assertEquals("", binding.mobileEdit.text.toString())
        assertEquals("完成", binding.nextButton.text.toString())
        Thread.sleep(1100) // the buttons take one click a second
        return controller to binding
    }

    private fun submitNewNumber(binding: ChangePhoneBindingImpl, mobile: String) {
        binding.mobileEdit.setText(mobile)
        binding.verifyButton.performClick()
        await("new number's code") { server.lastCode(mobile) != null }
        binding.verifyCodeEdit.setText(server.lastCode(mobile))
        binding.nextButton.performClick()
    }

    @Test
    fun changesTheMobileAndSendsTheUserToLogInAgain() {
        val (controller, binding) = passStepOne()
        submitNewNumber(binding, "13600000000")

        val done = awaitStart(controller.get(), ChangeMobileSuccessActivity::class.java)
        // The cached user already holds the new mobile when the success screen starts.
        assertEquals("13600000000", AccountManager.instance.getUser()?.mobile)
        val success = open(ChangeMobileSuccessActivity::class.java, done)
        val successBinding = success.binding as ChangeMobileSuccesBindingImpl
        assertEquals("更换成功", successBinding.contentText.text.toString())
        successBinding.jumpButton.performClick()
        awaitStart(success, MainActivity::class.java)
        // Leaving the success screen for the main screen also logs the user out.
        assertFalse(AccountManager.instance.isLoggedIn())
    }

    @Test
    fun theNumberOfAnotherAccountIsRefused() {
        val (controller, binding) = passStepOne()
        // This number belongs to the other test account, so the server refuses it.
        submitNewNumber(binding, "13900000000")

        awaitToast("该手机号已被其他账号使用")
        assertFalse(controller.get().isFinishing)
        // The refused change leaves both the screen and the cached mobile as they were.
        assertEquals("13800000000", AccountManager.instance.getUser()?.mobile)
    }
}
