/*
 * Opens the certified-user screen for the logged-in account and checks its toolbar title, the name
 * and ID number it shows, and that the toolbar's back image finishes the screen.
 */
package com.pelreren.pulsebeating.module.user

import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.CertSuccessBindingImpl
import com.pelreren.pulsebeating.module.user.cert.CertSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** A toolbar screen through its activity, view model and binding. */
class CertSuccessTest : ServerTest() {
    @Test
    fun showsTheCertifiedUserAndGoesBackFromTheToolbar() {
        logIn()
        val screen = open(CertSuccessActivity::class.java)
        val binding = screen.binding as CertSuccessBindingImpl

        assertEquals("实名认证", binding.toolbar.titleText.text.toString())
        // Both values are expected to match the logged-in account's data on the test server.
        assertEquals("张三", binding.realNameText.text.toString())
        assertEquals("11010519491231002X", binding.identityText.text.toString())

        binding.toolbar.backImg.performClick()
        await("back") { screen.isFinishing }
    }
}
