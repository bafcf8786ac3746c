/*
 * Taps the login screen's service agreement link and opens the rich-text page with the intent that
 * login started. It then checks the page's toolbar title and that the agreement HTML fetched from
 * the test server ends up in its WebView.
 */
package com.pelreren.pulsebeating.module.common

import android.webkit.WebView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.CommonRichTextBindingImpl
import com.pelreren.pulsebeating.databinding.LoginBindingImpl
import com.pelreren.pulsebeating.module.common.agreement.CommonRichTextActivity
import com.pelreren.pulsebeating.module.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rich-text page, as the login screen's service agreement link opens it. */
class RichTextTest : ServerTest() {
    @Test
    fun theServiceAgreementLinkShowsTheAgreementFromTheServer() {
        val login = open(LoginActivity::class.java)
        (login.binding as LoginBindingImpl).serviceAgreementText.performClick()
        val page = open(CommonRichTextActivity::class.java, awaitStart(login, CommonRichTextActivity::class.java))

        assertEquals("服务协议", (page.binding as CommonRichTextBindingImpl).mboundView01.titleText.text.toString())
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        // The text comes from the server asynchronously, so the test polls the shadow WebView's
        // last loadDataWithBaseURL call; it stays null until the page loads something.
        await("agreement loaded") { web.lastLoadDataWithBaseURL?.data?.contains("欢迎使用本应用") == true }
        // Read after the await, when the last load is known to be set.
        assertEquals("text/html", web.lastLoadDataWithBaseURL.mimeType)
    }
}
