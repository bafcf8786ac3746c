/*
 * Logs in, opens the feedback screen from the mine tab and checks what sending does. A send that
 * succeeds starts the payment result page with a PaymentResult carrying the feedback title, then
 * closes the screen. A picked picture is uploaded before the send. Empty content only shows a
 * toast. assertSent is shared by both sending tests.
 */
package com.pelreren.pulsebeating.module.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.FeedBackBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity
import com.pelreren.pulsebeating.module.mine.feedback.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class FeedbackTest : ServerTest() {
    private fun openFeedback(): FeedBackActivity {
        logIn()
        return openFromMine({ it.feedbackLayout }, FeedBackActivity::class.java)
    }

    private fun assertSent(feedback: FeedBackActivity) {
        // The result page's data extra holds the serialized PaymentResult, read back here from the
        // started intent.
        val result = awaitStart(feedback, PaymentResultActivity::class.java).extras!!.getSerializable("data") as PaymentResult
        assertEquals("反馈成功", result.title)
        await("closed") { feedback.isFinishing }
    }

    @Test
    fun writtenFeedbackIsSentAndTheResultShown() {
        val feedback = openFeedback()
        val b = feedback.binding as FeedBackBindingImpl
        b.contentEdit.setText("很好用")
        // The counter shows the typed length out of 200: the three characters typed give "3/200字".
        await("length shown") { b.inputLengthText.text.toString() == "3/200字" }
        b.confirmButton.performClick()
        assertSent(feedback)
    }

    @Test
    fun aPickedPictureIsUploadedBeforeTheFeedbackIsSent() {
        val feedback = openFeedback()
        val b = feedback.binding as FeedBackBindingImpl
        // Row 0 is the add-photo tile, which starts a picker for a result.
        b.photoList.row(0).performClick() // the add-photo tile
        // peek leaves the started intent queued until it is present; the call inside let then
        // takes it off the queue.
        val picker = await("picker") { shadowOf(feedback).peekNextStartedActivityForResult() != null }
            .let { shadowOf(feedback).nextStartedActivityForResult }
        val file = File(feedback.cacheDir, "shot.png")
        // Writes a 4x4 PNG into the cache dir so the picker result points at a real file.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Hands the file's Uri back as a RESULT_OK picker result.
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The count reads one picture out of six.
        await("count shown") { b.imageSizeText.text.toString() == "1/6张" }

        b.contentEdit.setText("带图反馈")
        b.confirmButton.performClick()
        assertSent(feedback)
        // One picked picture leaves exactly one uploaded url.
        assertEquals(1, feedback.uploadedUrls.size)
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        val feedback = openFeedback()
        (feedback.binding as FeedBackBindingImpl).confirmButton.performClick()
        await("toast") { toasted("请输入反馈内容") }
        assertFalse(feedback.isFinishing)
    }
}
