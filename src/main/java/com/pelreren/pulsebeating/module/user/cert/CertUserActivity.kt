/*
 * Lets the user upload three ID photos: the front, the back and one held in hand. Each request
 * field on the view model triggers a camera permission check and an image picker tagged with its
 * own request code. The picked file is uploaded, and the returned URL is stored in the matching
 * view model field. The request code is the only link between the photo that was asked for and
 * where its URL lands, so 101, 102 and 103 must agree in initData and onActivityResult.
 */
package com.pelreren.pulsebeating.module.user.cert

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import app.matisse.loader.GifSizeFilter
import app.matisse.loader.GlideImageLoader
import app.network.ApiCallback
import app.network.api.UploadService
import com.pelreren.pulsebeating.BR
import com.ralrafen.Matisse
import com.ralrafen.MimeType
import com.ralrafen.entity.CaptureStrategy
import com.ralrafen.utils.Platform
import com.ralrafen.widget.CropImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.CertUserBinding
import com.pelreren.pulsebeating.model.vo.result.UploadImageData

class CertUserActivity : BaseMVVMActivity<CertUserBinding, CertUserViewModel>() {

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_cert_user
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    /**
     * Listeners are attached only when the view model exists; if it is null, no picker can open.
     */
    override fun initData() {
        viewModel?.let { model ->
            model.requestCardFront.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                @SuppressLint("CheckResult")
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    pickImage(101)
                }
            })
            model.requestCardBack.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                @SuppressLint("CheckResult")
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    pickImage(102)
                }
            })
            model.requestCardHand.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                @SuppressLint("CheckResult")
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    pickImage(103)
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    private fun pickImage(requestCode: Int) {
        // Because capture is enabled, the picker opens only after camera permission is granted. A
        // denial does nothing and shows no message.
        RxPermissions(this@CertUserActivity)
            .request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) {
                    val matisse = Matisse.from(this@CertUserActivity).choose(
                        setOf(MimeType.JPEG, MimeType.PNG)
                    )
                    matisse.capture(true)
                    matisse.countable(false)
                    // Photos taken with the camera are shared through this app's file provider
                    // authority, which is built from the package name.
                    matisse.captureStrategy(CaptureStrategy(true, Platform.getPackageName(this@CertUserActivity) + ".fileprovider"))
                    matisse.maxSelectable(1)
                    matisse.isCrop(true)
                    // The crop frame and the crop output are both 1280 by 640, a 2:1 rectangle, so
                    // cropped images come out at exactly that size.
                    matisse.cropFocusWidth(1280)
                    matisse.cropFocusHeight(640)
                    matisse.cropOutPutX(1280)
                    matisse.cropOutPutY(640)
                    matisse.cropStyle(CropImageView.Style.RECTANGLE)
                    matisse.originalEnable(false)
                    matisse.theme(R.style.Matisse_Def)
                    matisse.isCropSaveRectangle(true)
                    // 5 MB size limit
                    matisse.addFilter(GifSizeFilter(320, 320, 5242880))
                    matisse.gridExpectedSize(
                        resources.getDimensionPixelSize(R.dimen.grid_expected_size)
                    )
                    matisse.restrictOrientation(1)
                    matisse.thumbnailScale(0.8f)
                    matisse.originalEnable(true)
                    matisse.imageEngine(GlideImageLoader())
                    // The picked result comes back to onActivityResult with this same request
                    // code.
                    matisse.forResult(requestCode)
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a null intent, for example when the picker returns no data, skips the upload.
        // Otherwise every result goes on to the upload.
        data?.let {
            val mSelected = Matisse.obtainPathResult(data)
            // Only one image can be selected, so the first path is the chosen one. Note that
            // first() throws if the list is empty.
            val filePath = mSelected.first()
            UploadService().uploadImage(
                filePath,
                "real",
                object : ApiCallback<UploadImageData>(this@CertUserActivity, true) {
                    override fun onSuccess(info: UploadImageData) {
                        // For example, a front photo picked under code 101 stores its URL in
                        // identityCardFront. A code other than 101, 102 or 103 drops the URL.
                        when (requestCode) {
                            101 -> {
                                viewModel?.identityCardFront?.set(info.url)
                            }
                            102 -> {
                                viewModel?.identityCardBack?.set(info.url)
                            }
                            103 -> {
                                viewModel?.identityCardHand?.set(info.url)
                            }
                        }

                    }
                },
                this@CertUserActivity
            )
        }
    }

    companion object {
    }
}
