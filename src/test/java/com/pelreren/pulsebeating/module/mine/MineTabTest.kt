/*
 * Checks the mine tab of the main screen in both login states. Logged in, it shows the seeded
 * user's name, ID and verified status, and its rows start their screens. Logged out, it shows the
 * logged-out name; a gated row only asks to log in and starts nothing, while the user card starts
 * login.
 */
package com.pelreren.pulsebeating.module.mine

import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.module.mine.addr.AddressManagerActivity
import com.pelreren.pulsebeating.module.user.cert.CertSuccessActivity
import com.pelreren.pulsebeating.module.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MineTabTest : ServerTest() {
    @Test
    fun theTabShowsTheStoredUserAndOpensTheirScreens() {
        logIn()
        val main = startApp()
        val tab = main.mineTab()
        await("user shown") { tab.nameText.text.toString() == "果园主" }
        // The ID label is followed by the seeded user's ID.
        assertEquals("ID：100001", tab.signText.text.toString())
        assertEquals("已认证", tab.idText.text.toString())

        tab.addressLayout.performClick()
        awaitStart(main, AddressManagerActivity::class.java)
        // The seeded user is verified, so the certification row opens the success page.
        tab.verifyLayout.performClick()
        awaitStart(main, CertSuccessActivity::class.java)
    }

    @Test
    fun loggedOutTheGatedRowsOnlyAskToLogInAndTheUserCardOpensLogin() {
        val main = startApp()
        val tab = main.mineTab()
        assertEquals("未登录", tab.nameText.text.toString())

        tab.addressLayout.performClick()
        await("toast") { toasted("请先登录") }
        // null means the address row started no activity.
        assertNull(shadowOf(main).nextStartedActivity)
        tab.userInfoLayout.performClick()
        awaitStart(main, LoginActivity::class.java)
    }
}
