package com.pelreren.pulsebeating.module.user.edit

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import c.l.b_2
import c.l.t.f_2
import app.matisse.loader.GifSizeFilter
import app.matisse.loader.GlideImageLoader
import com.ralrafen.widget.CropImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.EditProfileBinding
import f.u.z

/**
 * 编辑个人资料
 */
class EditProfileActivity : BaseMVVMActivity<EditProfileBinding, EditProfileModel>() {
    // data binding variable id of the view model
    override fun getVariableId(): Int {
        return 7
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_profile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent ends handling here, before any request code is checked.
        if (null == data) return

        // Request code 26 must stay equal to the last value passed in openAvatarPicker.
        if (requestCode == 26) {
            val result = c.l.a.c.a(data)
            // Only the first returned path is uploaded; an empty result would throw here.
            viewModel?.uploadFile(result[0])
        }

    }

    override fun initData() {
        // This fires on every change of selectPic, whichever value it flips to, so each avatar
        // click opens the picker.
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
                // If the camera permission is denied, nothing opens and no message is shown.
                if (!it) return@subscribe

                val configure =
                    c.l.a.c.a(this).a(z.a(arrayOf(b_2.JPEG, b_2.PNG)))
                configure.a(true)
                configure.b(false)
                configure.a(c.l.o.a(true, f_2.a.a(this) + ".fileprovider"))
                        configure.g(1)
                configure.c(true)
                configure.c(400)
                configure.d(400)
                configure.a(CropImageView.d_2.RECTANGLE)
                configure.i(R.style.Matisse_Def)
                configure.d(true)
                configure.a(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                configure.f(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                configure.h(1)
                configure.a(0.8f)
                configure.e(true)
                configure.a(GlideImageLoader())
                // This 26 is the request code that onActivityResult checks.
                configure.e(26)

            }

    }
}
