/*
 * Exercises the orchard tab through the main activity helpers: switching orchards, the rule
 * dialog, the level filter, watering as a member, and the login prompt for guests. Each test waits
 * on the tree list or a toast, then asserts on bound views or adapter items.
 */
package com.pelreren.pulsebeating.module.orchard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.module.mine.latestDialog
import com.pelreren.pulsebeating.module.mine.row
import com.pelreren.pulsebeating.module.mine.toasted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class OrchardTest : ServerTest() {
    @Test
    fun theListShowsTheChosenOrchardsTreesButALockedOrchardDoesNotOpen() {
        val main = startApp()
        await("trees of the first orchard") { main.trees.isNotEmpty() }
        assertTrue(main.trees.all { it.pid == 1 })
        assertEquals("成熟果实8个", main.orchard.ripeNumText.text.toString())
        assertEquals("采摘", main.treeButton(0).text.toString())
        assertEquals("20个果实已成熟", main.treeTitle(0))

        main.orchard.tabLayout.getTabAt(1)!!.select()
        await("trees of the second orchard") { main.trees.all { it.pid == 2 } }
        // Tab 3 is locked, so selecting it only toasts, and the selection falls back to tab 1, the
        // last open orchard.
        main.orchard.tabLayout.getTabAt(3)!!.select()
        await("locked toast") { toasted("该模块暂未开放") }
        assertEquals(1, main.orchard.tabLayout.selectedTabPosition)
    }

    @Test
    fun theRuleIconShowsTheOrchardRules() {
        val main = startApp()
        val model = main.mOrchardFragment.viewModel!!
        await("rules loaded") { model.richText.get() != null }
        main.orchard.ruleIcon.performClick()
        await("rule dialog") { latestDialog() != null }
        assertEquals(model.richText.get()!!.title,
            latestDialog()!!.findViewById<TextView>(ViewIdResources.title_text).text.toString())
    }

    @Test
    fun filteringByALevelShowsOnlyTreesOfThatLevel() {
        val main = startApp()
        await("trees") { main.trees.isNotEmpty() }
        main.orchard.filterText.performClick()
        await("filter dialog") { latestDialog() != null }
        val dialog = latestDialog()!!
        val levels = dialog.findViewById<RecyclerView>(R.id.levelListView)
        // Nine levels are listed. Row 3 is the fourth, which is why the wait below expects level
        // 4.
        assertEquals(9, levels.adapter!!.itemCount)
        levels.row(3).performClick()
        dialog.findViewById<TextView>(R.id.btnOk).performClick()
        // isNotEmpty is checked as well, because all() on an empty list is true.
        await("level 4 only") { main.trees.isNotEmpty() && main.trees.all { it.level == 4 } }
    }

    @Test
    fun wateringAGrowingTreeBringsItsRipeTimeForwardAndUsesOneWatering() {
        logIn()
        val main = startApp()
        await("member") { main.orchard.wateringText.text.toString() == "今日剩余浇水10次" }
        // Takes the first tree that ripens more than a minute from now. That tree is still
        // growing, so it shows 浇水 rather than 采摘.
        val row = main.trees.indexOfFirst { it.ripeTime > System.currentTimeMillis() + 60_000 }
        val before = main.trees[row].ripeTime
        assertEquals("浇水", main.treeButton(row).text.toString())

        main.treeButton(row).performClick()
        await("watered") { toasted("已浇水") }
        assertEquals("今日剩余浇水9次", main.orchard.wateringText.text.toString())
        // One watering moves ripeTime 120 000 ms earlier, matched within 1000 ms. For example, a
        // ripeTime of 500 000 must become something between 379 000 and 381 000.
        assertEquals((before - 120_000).toDouble(), main.trees[row].ripeTime.toDouble(), 1000.0)
    }

    @Test
    fun loggedOutTappingATreeOnlyAsksToLogIn() {
        val main = startApp()
        await("trees") { main.trees.isNotEmpty() }
        // The dialog count is taken before the tap, so the last assertion shows the tap opened no
        // dialog and only toasted.
        val shown = ShadowDialog.getShownDialogs().size
        main.treeButton(0).performClick()
        await("toast") { toasted("请先登录") }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
