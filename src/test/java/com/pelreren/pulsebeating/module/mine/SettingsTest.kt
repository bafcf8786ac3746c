/*
 * Drives the settings screen against the test server. One test logs in, starts the main screen and
 * logs out through settings, then checks both the account state and the mine tab's name label. The
 * other seeds a file under the cache directory and checks that the clear-cache confirmation keeps
 * the file until the dialog is confirmed.
 */
package com.pelreren.pulsebeating.module.mine

import app.account.AccountManager
import java.io.File
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.SettingBindingImpl
import com.pelreren.pulsebeating.module.mine.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : ServerTest() {
    @Test
    fun confirmedLogoutForgetsTheUserAndOpensLogin() {
        logIn()
        val main = startApp()
        // The mine tab is read before logging out, so that the same tab view can be checked once
        // settings has closed.
        val tab = main.mineTab()
        val settings = logOut(main)
        await("closed") { settings.isFinishing }
        assertFalse(AccountManager.instance.isLoggedIn())
        assertEquals("未登录", tab.nameText.text.toString())
    }

    @Test
    fun clearingTheCacheAsksFirstThenEmptiesTheCacheDirectory() {
        logIn()
        val settings = openFromMine({ it.settingIcon }, SettingActivity::class.java)
        val cached = File(settings.cacheDir, "downloads/update.apk").apply { parentFile!!.mkdirs(); writeText("apk") }
        (settings.binding as SettingBindingImpl).rlClearCache.performClick()
        await("confirm dialog") { latestDialog() != null }
        // This is checked while the dialog is still open: the file must survive until 确定 is
        // pressed.
        assertTrue(cached.exists())
        clickInDialog("确定")
        await("toast") { toasted("缓存清理成功") }
        assertEquals(emptyList<String>(), settings.cacheDir.list()!!.toList())
    }
}
