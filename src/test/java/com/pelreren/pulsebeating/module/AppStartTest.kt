/*
 * Starts the splash against the test server and follows the launch path. The splash must start
 * main, leave loaded settings and a city.db file behind, and finish. Main is then opened with the
 * splash's own intent and must show the orchard fragment.
 */
package com.pelreren.pulsebeating.module

import app.config.AppConfig
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.module.launch.SplashActivity
import com.pelreren.pulsebeating.module.main.MainActivity
import com.pelreren.pulsebeating.module.orchard.OrchardFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class AppStartTest : ServerTest() {
    @Test
    fun splashLoadsTheConfigCopiesTheCityDbAndOpensMainOnTheOrchard() {
        val splash = open(SplashActivity::class.java)
        val intent = awaitStart(splash, MainActivity::class.java)

        assertNotNull(AppConfig.instance.loadSettings())
        // The db counts as copied if it is under dataDir/databases or at the context's database
        // path.
        assertTrue(File(splash.applicationInfo.dataDir, "databases/city.db").exists() ||
            splash.getDatabasePath("city.db").exists())
        await("splash finishing") { splash.isFinishing }

        val main = open(MainActivity::class.java, intent)
        await("orchard tab") { main.supportFragmentManager.fragments.any { it is OrchardFragment && it.isVisible } }
    }
}
