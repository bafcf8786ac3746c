/*
 * Logs in and opens the help screen from the mine tab, waits for its QR image to load, then
 * long-presses it and expects the saved-to-gallery toast.
 */
package com.pelreren.pulsebeating.module.mine

import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.HelpBindingImpl
import com.pelreren.pulsebeating.module.mine.help.HelpActivity
import org.junit.Test

class HelpTest : ServerTest() {
    @Test
    fun theHelpQrCodeIsShownAndALongPressSavesIt() {
        logIn()
        val help = openFromMine({ it.helpLayout }, HelpActivity::class.java)
        val qr = (help.binding as HelpBindingImpl).qrCodeView
        await("qr code") { qr.drawable != null }
        qr.performLongClick()
        await("saved toast") { toasted("图片已保存至图库") }
    }
}
