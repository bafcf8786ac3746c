/*
 * Covers real-name certification from the form to the result screen. openForm logs in the second
 * account and opens the form. pickPhoto answers each image picker with a generated PNG and waits
 * for the upload URL to reach the view model. submit fills the form, uploads all three photos and
 * returns the result screen. From there the tests follow a valid ID to the certified screen, a
 * wrong check digit to a rejection with a retry button, and a missing photo to a toast.
 */
package com.pelreren.pulsebeating.module.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.CertResultBindingImpl
import com.pelreren.pulsebeating.databinding.CertUserBindingImpl
import com.pelreren.pulsebeating.module.user.cert.CertResultActivity
import com.pelreren.pulsebeating.module.user.cert.CertSuccessActivity
import com.pelreren.pulsebeating.module.user.cert.CertUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Real-name certification: the form with its three ID photos, then the result screen. */
class CertTest : ServerTest() {
    private fun openForm(): Pair<CertUserActivity, CertUserBindingImpl> {
        val login = submitLogin("13900000000", "123456")
        await("login") { login.isFinishing }
        val form = open(CertUserActivity::class.java)
        return form to form.binding as CertUserBindingImpl
    }

    /** Taps [photo], picks a picture in the system picker and waits for its upload. */
    private fun pickPhoto(form: CertUserActivity, photo: View, uploaded: () -> String?) {
        photo.performClick()
        var pick: Intent? = null
        // Robolectric hands out each started-for-result intent once, so the elvis keeps an intent
        // found on an earlier poll.
        await("picker") { pick = shadowOf(form).nextStartedActivityForResult?.intent ?: pick; pick != null }
        // Naming the file by view id and nanoTime gives each pick its own file in the cache
        // directory.
        val picture = File(form.cacheDir, "id-${photo.id}-${System.nanoTime()}.png")
        picture.outputStream().use { Bitmap.createBitmap(1600, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers RESULT_OK with the file's Uri as data, as the picker would.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // A photo counts as uploaded once its view-model field holds a URL under the test server's
        // files/real- path. Until then the lambda returns null or some other value.
        await("upload") { uploaded()?.startsWith(server.baseUrl() + "files/real-") == true }
    }

    /** Fills the form with [identity], picks the three photos and submits; returns the result screen. */
    private fun submit(identity: String): CertResultActivity {
        val (form, binding) = openForm()
        binding.realNameEdit.setText("李四")
        binding.identityEdit.setText(identity)
        val vm = form.viewModel!!
        pickPhoto(form, binding.frontImage) { vm.identityCardFront.get() }
        pickPhoto(form, binding.backImage) { vm.identityCardBack.get() }
        pickPhoto(form, binding.handImage) { vm.identityCardHand.get() }
        binding.submitButton.performClick()

        val result = awaitStart(form, CertResultActivity::class.java)
        // The form finishes itself when it starts the result screen.
        assertTrue(form.isFinishing)
        return open(CertResultActivity::class.java, result)
    }

    @Test
    fun aValidIdIsCertifiedAndTheResultLeadsToTheCertifiedScreen() {
        val result = submit("11010519491231002X")
        awaitStart(result, CertSuccessActivity::class.java)
        assertTrue(result.isFinishing)
    }

    @Test
    fun anIdWithAWrongCheckDigitIsRejectedAndCanBeSubmittedAgain() {
        val result = submit("110105194912310021")
        val binding = result.binding as CertResultBindingImpl
        // The rejection text arrives asynchronously, so the test waits for it before reading the
        // other labels.
        await("rejection shown") { binding.descText.text.toString() == "身份证号码校验未通过，请核对后重新提交" }
        assertEquals("实名认证失败", binding.statusText.text.toString())
        assertEquals("重新认证", binding.actionButton.text.toString())

        binding.actionButton.performClick()
        awaitStart(result, CertUserActivity::class.java)
    }

    @Test
    fun theFormIsNotSentWithoutThePhotos() {
        val (form, binding) = openForm()
        binding.realNameEdit.setText("李四")
        binding.identityEdit.setText("11010519491231002X")
        // Submitting without any photo is stopped with a toast, and the form stays open.
        binding.submitButton.performClick()

        awaitToast("请上传身份证正面")
        assertFalse(form.isFinishing)
    }
}
