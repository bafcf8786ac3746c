/*
 * Drives the profile edit screen against the test server as the logged-in user. Each test opens
 * the profile, then either edits the nickname on its own screen or picks a picture for the avatar.
 * The nickname helper needs the profile pair from openProfile, because it clicks the profile's row
 * and opens the activity that click started. Results are checked on screen and in AccountManager's
 * cached user.
 */
package com.pelreren.pulsebeating.module.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.account.AccountManager
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.EditNickNameBindingImpl
import com.pelreren.pulsebeating.databinding.EditProfileBindingImpl
import com.pelreren.pulsebeating.module.user.edit.EditNickNameActivity
import com.pelreren.pulsebeating.module.user.edit.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The profile screen: nickname and avatar. */
class ProfileTest : ServerTest() {
    /**
     * Logs in first so the profile opens with the account's data, then returns the activity with
     * its binding cast to the generated implementation.
     */
    private fun openProfile(): Pair<EditProfileActivity, EditProfileBindingImpl> {
        logIn()
        val profile = open(EditProfileActivity::class.java)
        return profile to profile.binding as EditProfileBindingImpl
    }

    private fun openNickName(profile: EditProfileActivity, binding: EditProfileBindingImpl): Pair<EditNickNameActivity, EditNickNameBindingImpl> {
        binding.nickNameLayout.performClick()
        val edit = open(EditNickNameActivity::class.java, awaitStart(profile, EditNickNameActivity::class.java))
        return edit to edit.binding as EditNickNameBindingImpl
    }

    @Test
    fun aNewNicknameIsSavedAndShownOnTheProfile() {
        val (profile, binding) = openProfile()
        // "果园主" is the account's nickname before any edit; the refusal test checks that it is
        // still there afterwards.
        assertEquals("果园主", binding.nickNameText.text.toString())
        val (edit, editBinding) = openNickName(profile, binding)
        editBinding.nickNameEdit.setText("新名字")
        // The counter shows the typed length. "新名字" has 3 characters, so waiting for "3" shows the
        // text change reached the screen before the save is tapped.
        await("count") { editBinding.countText.text.toString() == "3" }
        editBinding.layoutToolbar.rightText.performClick()

        await("saved") { edit.isFinishing }
        assertEquals("新名字", AccountManager.instance.getUser()?.nickname)
        // The profile already open must show the new name without being reopened, so this waits on
        // its existing binding.
        await("profile updated") { binding.nickNameText.text.toString() == "新名字" }
    }

    @Test
    fun anEmptyNicknameIsRefused() {
        val (profile, binding) = openProfile()
        val (edit, editBinding) = openNickName(profile, binding)
        // Nothing was typed, so the save is tapped with an empty nickname.
        editBinding.layoutToolbar.rightText.performClick()

        awaitToast("请输入昵称")
        assertFalse(edit.isFinishing)
        assertEquals("果园主", AccountManager.instance.getUser()?.nickname)
    }

    @Test
    fun aPickedPictureIsUploadedAsTheAvatar() {
        val (profile, binding) = openProfile()
        binding.avatarLayout.performClick()
        var pick: Intent? = null
        // The elvis keeps an intent once captured, because the shadow hands out each started
        // intent only once and a later poll returns null.
        await("picker") { pick = shadowOf(profile).nextStartedActivityForResult?.intent ?: pick; pick != null }
        assertEquals(Intent.ACTION_GET_CONTENT, pick!!.action)

        val picture = File(profile.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // An 800x600 PNG in the cache dir is returned as the picker's result, as a file Uri.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        awaitToast("头像更新成功")
        // The new avatar URL must point into the test server's files, with a name starting
        // "avatar-".
        assertTrue(AccountManager.instance.getUser()!!.avatar.startsWith(server.baseUrl() + "files/avatar-"))
    }
}
