/*
 * Checks the main activity's three tab fragments and the push id sent to the server. shown() lists
 * which fragments are visible, so a one-element result means exactly one tab is showing. The push
 * tests compare the id read from the application with member 100001's record on the server.
 */
package com.pelreren.pulsebeating.module.shared

import android.app.Application
import cn.jpush.android.api.JPushInterface
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The main screen's tabs and the push id it binds to the member. */
class MainTest : ServerTest() {
    /** The id the push service gave this install, as main's view model reads it. */
    private fun pushId(main: MainActivity) = JPushInterface.getRegistrationID(main.viewModel!!.getApplication<Application>())

    private fun MainActivity.shown() = listOf(mWarehouseFragment, mOrchardFragment, mMineFragment).filter { it.isVisible }

    @Test
    fun theTabsShowTheWarehouseTheOrchardAndMineOneAtATime() {
        val main = startApp()
        // Bottom bar indexes are 0 for the warehouse, 1 for the orchard and 2 for mine; the app
        // opens on the orchard.
        await("orchard") { main.shown() == listOf(main.mOrchardFragment) }

        main.binding.bottomNavBar.selectTab(0)
        await("warehouse") { main.shown() == listOf(main.mWarehouseFragment) }
        main.binding.bottomNavBar.selectTab(2)
        await("mine") { main.shown() == listOf(main.mMineFragment) }
        main.binding.bottomNavBar.selectTab(1)
        await("orchard again") { main.shown() == listOf(main.mOrchardFragment) }
    }

    @Test
    fun everyJumpToTheOrchardBringsTheUserBackToIt() {
        val main = startApp()
        repeat(2) {
            main.binding.bottomNavBar.selectTab(2)
            await("mine") { main.shown() == listOf(main.mMineFragment) }
            // Posting jump_orchard on RxBus switches back to the orchard. This is repeated twice,
            // so the second jump must also work after the first.
            RxBus.get().post("jump_orchard", Event.MessageEvent())
            await("orchard after jump ${it + 1}") { main.shown() == listOf(main.mOrchardFragment) }
        }
    }

    @Test
    fun aLoggedInMemberGetsThisDevicesPushIdBound() {
        logIn()
        val id = pushId(startApp())
        await("push id bound") { server.member(100001, "jpush") == id }
    }

    @Test
    fun aGuestBindsNoPushIdUntilLoggingIn() {
        val main = startApp()
        await("orchard") { main.shown().isNotEmpty() }
        // The sleep and the always-true await give pending work time to run. An empty jpush value
        // then means no bind happened, rather than one that has not happened yet.
        Thread.sleep(300)
        await("idle") { true }
        assertEquals("", server.member(100001, "jpush"))

        logIn()
        val id = pushId(main)
        await("push id bound after login") { server.member(100001, "jpush") == id }
    }
}
