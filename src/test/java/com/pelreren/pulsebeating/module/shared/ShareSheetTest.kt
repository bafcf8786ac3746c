/*
 * Tests the share sheet opened from the invite page. openSheet logs in, finds the warehouse menu
 * row tagged invite, waits for the share data, taps share and returns the platform list. The tests
 * then tap a platform or cancel, and read the channels the server recorded for each share.
 */
package com.pelreren.pulsebeating.module.shared

import com.pelreren.pulsebeating.module.mine.row
import com.pelreren.pulsebeating.module.mine.latestDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.id.ViewIdResources
import com.hwangjr.rxbus.RxBus
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.InvitingBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.module.whse.invite.InvitingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The share sheet, as the invite page (warehouse tab → 邀请有礼) opens it. WeChat and QQ count as not
 * installed here; what WeChat posts once a share is done ("share_success") is posted by hand.
 */
class ShareSheetTest : ServerTest() {
    private lateinit var invite: InvitingActivity

    /** Opens the invite page from the warehouse tab, taps share and returns the sheet's platform list. */
    private fun openSheet(): RecyclerView {
        logIn()
        val main = startApp()
        main.binding.bottomNavBar.selectTab(0)
        val menu = main.mWarehouseFragment.mAdapter!!
        // The row is found by its tag, not its position, and only after the menu has loaded that
        // entry.
        await("warehouse menu") { menu.items.any { it.tag == "invite" } }
        main.mWarehouseFragment.binding.recyclerView.row(menu.items.indexOfFirst { it.tag == "invite" }).performClick()
        invite = open(InvitingActivity::class.java, awaitStart(main, InvitingActivity::class.java))
        // Share is only tapped once sharedData is set; the moments test later compares against
        // that data's id.
        await("share created") { invite.viewModel!!.sharedData.value != null }

        (invite.binding as InvitingBindingImpl).shareButton.performClick()
        await("share sheet") { latestDialog() != null }
        return latestDialog()!!.findViewById(R.id.share_platform)
    }

    private fun reportShared() {
        RxBus.get().post("share_success", Event.MessageEvent())
        // After posting the done event, the sleep and the always-true await give the server's
        // record time to be written before anything is asserted.
        Thread.sleep(300)
        await("idle") { true }
    }

    @Test
    fun theSheetOffersThreePlatformsAndSaysWechatIsMissing() {
        val list = openSheet()
        assertEquals(listOf("微信", "朋友圈", "QQ"),
            (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(ViewIdResources.paltForm_name).text.toString() })

        list.row(0).performClick()
        awaitToast("请先安装微信应用")
        assertNull(latestDialog())
        // Flattening over all shares gives an empty list when no channel was recorded for any of
        // them.
        assertEquals(listOf<Any>(), server.shareChannels().values.flatten())
    }

    @Test
    fun aQqPickSaysQqIsMissing() {
        openSheet().row(2).performClick()
        awaitToast("请检查是否安装最新版QQ！")
        assertNull(latestDialog())
    }

    @Test
    fun aMomentsShareReportedDoneIsRecordedUnderWechatMoments() {
        openSheet().row(1).performClick()
        reportShared()
        await("share sent") { server.shareChannels().values.flatten() == listOf("wechat_moments") }
        // Exactly one share has channels, and it is the one the invite page created.
        assertEquals(invite.viewModel!!.sharedData.value!!.id, server.shareChannels().filterValues { it.isNotEmpty() }.keys.single())
    }

    @Test
    fun cancellingTheSheetRecordsNoShare() {
        openSheet()
        latestDialog()!!.findViewById<TextView>(R.id.cancel).performClick()
        assertNull(latestDialog())
        // Even after cancelling, a done event records nothing, so a channel is only recorded for a
        // platform tapped in the sheet.
        reportShared()
        assertEquals(listOf<Any>(), server.shareChannels().values.flatten())
    }
}
