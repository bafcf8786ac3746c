/*
 * Logs in and opens the messages list from the mine tab's message icon against the test server.
 * One test checks that three messages are listed with the newest first and that tapping it opens
 * its detail. The other fills a first page, stops the server, and checks that a failed load-more
 * ends without changing the list.
 */
package com.pelreren.pulsebeating.module.mine

import android.widget.TextView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.MessageDetailsBindingImpl
import com.pelreren.pulsebeating.module.mine.message.MessageDetailsActivity
import com.pelreren.pulsebeating.module.mine.message.MessagesActivity
import com.pelreren.pulsebeating.module.shared.repeatMessages
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessagesTest : ServerTest() {
    @Test
    fun theNewestMessageIsListedFirstAndOpensInFull() {
        logIn()
        val messages = openFromMine({ it.messageIcon }, MessagesActivity::class.java)
        val list = messages.binding.recyclerView
        // The server answers with three messages for the seeded user.
        await("messages") { list.adapter!!.itemCount == 3 }
        assertEquals("擂台新一期开启", list.row(0).findViewById<TextView>(R.id.messageTitle).text.toString())

        list.row(0).performClick()
        val detail = open(MessageDetailsActivity::class.java, awaitStart(messages, MessageDetailsActivity::class.java))
        val b = detail.binding as MessageDetailsBindingImpl
        await("detail") { b.msgTitle.text.toString() == "擂台新一期开启" }
        assertEquals("脉咚咚", b.msgSource.text.toString())
    }

    @Test
    fun aFailedLoadMoreStopsItsIndicatorAndKeepsTheList() {
        // Set before the screen loads, so the first page comes back full at 10 rows.
        server.repeatMessages(4)
        logIn()
        val messages = openFromMine({ it.messageIcon }, MessagesActivity::class.java)
        val list = messages.binding.recyclerView
        await("a full page") { list.adapter!!.itemCount == 10 }
        // With the server stopped, the next page request fails.
        server.stop()
        // autoLoadMore returns true when it starts loading the next page.
        assertTrue(messages.binding.refreshLayout.autoLoadMore())
        // The layout returns to RefreshState.None once the failed load ends its indicator.
        await("load-more ended") { messages.binding.refreshLayout.state == RefreshState.None }
        // The ten rows already shown stay after the failure.
        assertEquals(10, list.adapter!!.itemCount)
    }
}
