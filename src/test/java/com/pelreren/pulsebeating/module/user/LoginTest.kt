/*
 * Submits the login form against the test server and checks both outcomes. The right password
 * finishes the screen and stores the user, while a wrong one keeps the screen open and leaves no
 * one logged in.
 */
package com.pelreren.pulsebeating.module.user

import app.account.AccountManager
import com.pelreren.pulsebeating.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : ServerTest() {
    @Test
    fun theRightPasswordLogsInAndClosesTheScreen() {
        val login = submitLogin("13800000000", "123456")
        await("login") { login.isFinishing }
        assertTrue(AccountManager.instance.isLoggedIn())
        assertEquals("13800000000", AccountManager.instance.getUser()?.mobile)
    }

    @Test
    fun aWrongPasswordKeepsTheUserOnTheScreen() {
        val login = submitLogin("100001", "654321")
        // Any toast counts as the error answer.
        await("error toast") { ShadowToast.shownToastCount() > 0 }
        assertFalse(login.isFinishing)
        assertFalse(AccountManager.instance.isLoggedIn())
    }
}
