package com.pelreren.pulsebeating.module.mine

import app.account.AccountManager
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.SettingBindingImpl
import com.pelreren.pulsebeating.module.mine.setting.SettingActivity
import com.pelreren.pulsebeating.module.user.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SettingsTest : ServerTest() {
    @Test
    fun confirmedLogoutForgetsTheUserAndOpensLogin() {
        logIn()
        val main = startApp()
        val tab = main.mineTab()
        tab.settingIcon.performClick()
        val settings = open(SettingActivity::class.java, awaitStart(main, SettingActivity::class.java))
        (settings.binding as SettingBindingImpl).tvLogOut.performClick()
        await("confirm dialog") { latestDialog() != null }
        clickText(latestDialog()!!, "退出")

        awaitStart(settings, LoginActivity::class.java)
        await("closed") { settings.isFinishing }
        assertFalse(AccountManager.instance.isLoggedIn())
        assertEquals("未登录", tab.nameText.text.toString())
    }

    @Test
    fun clearingTheCacheAsksFirst() {
        logIn()
        val settings = openFromMine({ it.settingIcon }, SettingActivity::class.java)
        (settings.binding as SettingBindingImpl).rlClearCache.performClick()
        await("confirm dialog") { latestDialog() != null }
        clickText(latestDialog()!!, "确定")
        await("toast") { toasted("缓存清理成功") }
    }
}
