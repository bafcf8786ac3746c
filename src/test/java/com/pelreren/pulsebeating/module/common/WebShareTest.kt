/*
 * Logs in and opens the web page with a CommonWebBean pointing at the test server's help path,
 * then follows one share. The toolbar's right image opens the platform dialog and a platform row
 * is picked. The share_success bus event is then posted by hand. The result is checked on the
 * server side: the daily task tagged member/invite must go from status 0 to 1.
 */
package com.pelreren.pulsebeating.module.common

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiCallback
import app.network.api.TaskService
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.CommonWebBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.CommonWebBean
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.TaskData
import com.pelreren.pulsebeating.module.common.web.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The web page (as the task center opens a slide) and its share button. */
class WebShareTest : ServerTest() {
    private fun openPage(): CommonWebActivity {
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("COMMONBEAN", CommonWebBean("分享有礼", server.baseUrl() + "help"))
        return open(CommonWebActivity::class.java, intent)
    }

    /** Today's status of the "share" daily task on the server (1 = done, reward not taken). */
    private fun shareTaskStatus(page: CommonWebActivity): Int {
        // Asks the server through TaskService and waits; status stays null until onSuccess runs,
        // and first throws if no daily task has the member/invite tag.
        var status: Int? = null
        TaskService().getTaskList(object : ApiCallback<TaskData>() {
            override fun onSuccess(t: TaskData) {
                status = t.daily.first { it.taskTag == "member/invite" }.taskStatus
            }
        }, page)
        await("task list") { status != null }
        return status!!
    }

    /** Taps the row of [name] in the share platform dialog. */
    private fun choosePlatform(name: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.share_platform)
        // The dialog's list has no laid-out rows yet, so it is measured and laid out at 1080x400
        // before a view holder can be found.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 400)
        // Rows are taken to be in this order, so 微信 maps to position 0.
        val names = listOf("微信", "朋友圈", "QQ")
        list.findViewHolderForAdapterPosition(names.indexOf(name))!!.itemView.performClick()
    }

    @Test
    fun theShareButtonCreatesAShareAndSendsItWhenWechatReportsItShared() {
        val page = openPage()
        val toolbar = (page.binding as CommonWebBindingImpl).mboundView01
        assertEquals("分享有礼", toolbar.titleText.text.toString())
        // Before sharing, the task is still 0.
        assertEquals(0, shareTaskStatus(page))

        toolbar.rightImg.performClick()
        await("platform dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The share content has been loaded into the view model by the time the dialog shows.
        assertEquals("好运分享", page.viewModel!!.sharedData.value!!.title)
        choosePlatform("微信")
        // what the WeChat callback posts once WeChat reports the share done
        RxBus.get().post("share_success", Event.MessageEvent())

        // Each poll sends a new task-list request, so this waits until the server has recorded the
        // share.
        await("share sent") { shareTaskStatus(page) == 1 }
    }
}
