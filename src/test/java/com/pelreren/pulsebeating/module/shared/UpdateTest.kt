/*
 * Tests the version check reached from the about page. publish puts a version JSON and an APK body
 * on the server, and checkForUpdate opens about us and taps update. A higher versionCode leads
 * through the prompt and the update AlertDialog to DownloadService, which must write the bytes to
 * filesDir/app.apk. A forced update hides cancel; an equal code downloads nothing.
 */
package com.pelreren.pulsebeating.module.shared

import com.pelreren.pulsebeating.module.mine.latestDialog
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.AboutUsBindingImpl
import com.pelreren.pulsebeating.databinding.MineBindingImpl
import com.pelreren.pulsebeating.module.mine.us.AboutUsActivity
import com.pelreren.update.DownloadService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The in-app update: the version check of "about us", the update dialog and the download. */
class UpdateTest : ServerTest() {
    private val apk = "new build".toByteArray()

    /**
     * The url points the download at the server's files/app.apk, and publish stores the bytes
     * under that same name.
     */
    private fun publish(name: String, code: Int, force: Boolean = false) = server.publish(
        """{"version": "$name", "versionCode": $code, "url": "${server.baseUrl()}files/app.apk",
            "content": "修复了已知问题", "isForce": $force}""", "app.apk", apk)

    /** Opens about us from the mine tab and runs its version check. */
    private fun checkForUpdate(): AboutUsActivity {
        val main = startApp()
        main.binding.bottomNavBar.selectTab(2)
        (main.mMineFragment.binding as MineBindingImpl).aboutUsLayout.performClick()
        val about = open(AboutUsActivity::class.java, awaitStart(main, AboutUsActivity::class.java))
        (about.binding as AboutUsBindingImpl).updateVersionLayout.performClick()
        return about
    }

    /**
     * Only a dialog that is still showing counts, so a dismissed update dialog reads as null.
     */
    private fun updateDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /**
     * Collects the views in the latest dialog whose text contains the given string.
     */
    private fun shows(text: String) = ArrayList<View>().also {
        latestDialog()!!.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()

    @Test
    fun aNewerVersionIsOfferedAndDownloadedIntoTheAppsFiles() {
        publish("1.0.1", 2)
        val about = checkForUpdate()
        await("new version prompt") { latestDialog()?.let { shows("检测到最新版本,是否立即更新") } == true }
        clickInDialog("立即更新")

        await("update dialog") { updateDialog() != null }
        assertEquals("修复了已知问题", shadowOf(updateDialog()).message.toString())
        assertEquals("发现新版本", shadowOf(updateDialog()).title.toString())
        updateDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("dialog closed") { updateDialog() == null }

        val download = shadowOf(about.application).nextStartedService
        assertEquals(DownloadService::class.java.name, download.component!!.className)
        // The started service is only recorded, so it is built from that intent and handled here,
        // which runs the download before the next line.
        Robolectric.buildIntentService(DownloadService::class.java, download).create().handleIntent()
        assertArrayEquals(apk, File(about.filesDir, "app.apk").readBytes())
    }

    @Test
    fun theCurrentVersionIsReportedUpToDate() {
        checkForUpdate()
        awaitToast("当前已是最新版本")
        assertNull(latestDialog())
    }

    @Test
    fun aNewerNameWithoutAHigherVersionCodeDownloadsNothing() {
        // The name is newer, but versionCode 1 is not higher, so after the prompt no update dialog
        // appears and no download starts.
        publish("1.0.1", 1)
        val about = checkForUpdate()
        await("new version prompt") { latestDialog() != null }
        clickInDialog("立即更新")
        // The sleep and the always-true await let the check finish, so the null checks below are
        // not just passing early.
        Thread.sleep(300)
        await("check done") { true }
        assertNull(updateDialog())
        assertNull(shadowOf(about.application).nextStartedService)
    }

    @Test
    fun aForcedUpdateCannotBeDeclined() {
        publish("1.0.1", 2, force = true)
        checkForUpdate()
        await("new version prompt") { latestDialog() != null }
        // With isForce true the prompt offers no cancel, and tapping update shows the in-progress
        // text.
        assertFalse(shows("取消"))
        clickInDialog("立即更新")
        assertTrue(shows("正在更新中，请稍等..."))
        await("update dialog") { updateDialog() != null }
    }
}
