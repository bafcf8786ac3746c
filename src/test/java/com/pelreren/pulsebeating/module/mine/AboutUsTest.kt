/*
 * Opens the about-us screen from the mine tab without logging in and checks each row. The version
 * text must hold the version; the agreement row must start the rich-text page with the
 * user_agreement key. The comment row should answer with a not-open toast, and the update check
 * should answer with an up-to-date toast when the server offers nothing newer.
 */
package com.pelreren.pulsebeating.module.mine

import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.AboutUsBindingImpl
import com.pelreren.pulsebeating.module.common.agreement.CommonRichTextActivity
import com.pelreren.pulsebeating.module.mine.us.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AboutUsTest : ServerTest() {
    @Test
    fun aboutUsShowsTheVersionAndOpensTheUserAgreementEvenLoggedOut() {
        val about = openFromMine({ it.aboutUsLayout }, AboutUsActivity::class.java)
        val b = about.binding as AboutUsBindingImpl
        // Matched with contains, so any label around the version number passes.
        assertTrue(b.versionText.text.contains("1.0.0"))

        b.serviceAgreementLayout.performClick()
        val intent = awaitStart(about, CommonRichTextActivity::class.java)
        // The rich-text page picks its content by this key.
        assertEquals("user_agreement", intent.extras!!.getString("RICH_TEXT_KEY"))
        b.commentUsLayout.performClick()
        // The toast is shown through the app's own view, so toasted searches each shown toast's
        // views for the text.
        await("toast") { toasted("该功能暂未开放") }
    }

    @Test
    fun checkingForAnUpdateSaysTheAppIsCurrentWhenTheServerHasNoNewerVersion() {
        val about = openFromMine({ it.aboutUsLayout }, AboutUsActivity::class.java)
        (about.binding as AboutUsBindingImpl).updateVersionLayout.performClick()
        await("toast") { toasted("当前已是最新版本") }
    }
}
