/*
 * Hosts the profile-editing screen and runs the avatar picker for EditProfileModel. The model
 * flips selectPic, and the callback registered in initData then opens the picker once camera
 * permission is granted. The picker's result comes back through onActivityResult under request
 * code 26, and the first chosen path is handed to the model's uploadFile.
 */
package com.pelreren.pulsebeating.module.user.edit

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import app.matisse.loader.GifSizeFilter
import app.matisse.loader.GlideImageLoader
import com.pelreren.pulsebeating.BR
import com.ralrafen.Matisse
import com.ralrafen.MimeType
import com.ralrafen.entity.CaptureStrategy
import com.ralrafen.utils.Platform
import com.ralrafen.widget.CropImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.EditProfileBinding

/**
 * 编辑个人资料
 */
class EditProfileActivity : BaseMVVMActivity<EditProfileBinding, EditProfileModel>() {
    // data binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_profile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent ends handling before any path is read.
        if (null == data) return

        // 26 is the same code passed to forResult in openAvatarPicker, so the two values must stay
        // in step or the chosen image is ignored.
        if (requestCode == 26) {
            val result = Matisse.obtainPathResult(data)
            // maxSelectable(1) allows a single selection, so only index 0 is read.
            viewModel?.uploadFile(result[0])
        }

    }

    override fun initData() {
        // Any change of selectPic opens the picker. ObservableBoolean notifies only when its value
        // actually changes, so the model toggles it rather than setting true each time; a repeated
        // true would not fire here.
        viewModel?.selectPic?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                openAvatarPicker()
            }
        })
    }

    @SuppressLint("CheckResult")
    fun openAvatarPicker() {
        RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .subscribe {
                // If camera permission is refused, the picker is not opened at all and nothing is
                // reported.
                if (!it) return@subscribe

                val configure =
                    Matisse.from(this).choose(setOf(MimeType.JPEG, MimeType.PNG))
                configure.capture(true)
                configure.countable(false)
                // The authority built from the package name plus .fileprovider must match a
                // FileProvider declared for the app, or camera capture cannot hand out its file
                // URI.
                configure.captureStrategy(CaptureStrategy(true, Platform.getPackageName(this) + ".fileprovider"))
                        configure.maxSelectable(1)
                configure.isCrop(true)
                // Cropped output is 400 by 400, paired with the Y value on the next line.
                configure.cropOutPutX(400)
                configure.cropOutPutY(400)
                configure.cropStyle(CropImageView.Style.RECTANGLE)
                configure.theme(R.style.Matisse_Def)
                configure.isCropSaveRectangle(true)
                configure.addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                configure.gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                configure.restrictOrientation(1)
                configure.thumbnailScale(0.8f)
                configure.originalEnable(true)
                configure.imageEngine(GlideImageLoader())
                configure.forResult(26)

            }

    }
}
