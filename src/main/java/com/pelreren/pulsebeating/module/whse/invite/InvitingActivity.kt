/*
 * Shows the invite screen for the current user and lets them share an invite. initView puts the
 * account's user into the view model. When the view model's sharedData arrives, its url is turned
 * into a QR code image, and each change of the shared observable opens the share platform dialog
 * for that data. shareListener stores the chosen platform in the view model and, on completion,
 * calls shareSend on the view model.
 */
package com.pelreren.pulsebeating.module.whse.invite

import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.pelreren.pulsebeating.BR
import com.tencent.tauth.Tencent
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.InvitingBinding
import com.pelreren.pulsebeating.model.vo.bean.ShareBean
import app.account.AccountManager
import app.ui.dialog.share.SharePlatformDialog
import app.share.wechat.QrCodeUtils

/**
 * 邀请好友
 */
class InvitingActivity : BaseMVVMActivity<InvitingBinding, InvitingViewModel>() {

    private val shareListener = object : SharePlatformDialog.ShareListener {

        override fun onPlatformSelected(type: String) {
            //获取分享类型（正在分享的平台）
            viewModel?.shareType = type
        }

        override fun onComplete(data: Any?) {
            super.onComplete(data)
            viewModel?.shareSend()
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_inviting
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        val user = AccountManager.instance.getUser()
        viewModel?.userBean?.set(user)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 10103 are passed to the Tencent SDK, together with
        // shareListener.
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
        }
    }

    override fun observeUiEvents() {
        super.observeUiEvents()
        val model = viewModel ?: return

        model.shared.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Any property change opens the dialog, whatever propertyId is.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                shareCurrentInvite()
            }
        })

        model.sharedData.observe(this, Observer<ShareBean> {
            val url = it.url
            generateQrCode(url)
        })
    }

    private fun shareCurrentInvite() {
        // Nothing opens until sharedData holds a value.
        viewModel?.sharedData?.value?.let {
            val sharePlatform = SharePlatformDialog(it, shareListener, this)
            sharePlatform.show(true)
        }
    }

    private fun generateQrCode(content: String) {
        val bitmap = QrCodeUtils.createQrCode(content, 200, 200)
        // A null bitmap leaves the image view unchanged.
        bitmap ?: return

        binding.shareQrCode.setImageBitmap(bitmap)
    }

}
