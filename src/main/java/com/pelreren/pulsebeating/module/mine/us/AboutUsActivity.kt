/*
 * About screen that turns an update signal from AboutUsViewModel into an update prompt. initData
 * watches the showTips flag, and each change opens a dialog built from the view model's
 * versionData. Accepting the dialog packs the URL, version code and content into VersionData JSON
 * for UpdateStarter. For forced updates it also shows a waiting dialog and offers no cancel
 * button.
 */
package com.pelreren.pulsebeating.module.mine.us

import android.os.Bundle
import android.view.View

import androidx.databinding.Observable

import app.dialog.MessageDialog
import app.update.UpdateStarter

import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.AboutUsBinding
import com.pelreren.pulsebeating.model.vo.bean.VersionData
import com.pelreren.pulsebeating.module.main.MainActivity

class AboutUsActivity : BaseMVVMActivity<AboutUsBinding, AboutUsViewModel>() {

    override fun initData() {
        super.initData()
        viewModel?.showTips?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showUpdateDialog()
            }
        })
    }

    fun showUpdatingDialog() {
        MessageDialog(this).show(message = "正在更新中，请稍等...")
    }

    fun showUpdateDialog() {
        // versionData is lateinit and is assigned just before showTips flips. Calling this method
        // before any version response has arrived would throw.
        val versionBean = viewModel!!.versionData
        MessageDialog(this).apply {
            show(message = "检测到最新版本,是否立即更新")
            setPositiveButton("立即更新", listener = View.OnClickListener {
                // For a forced update, the waiting message opens before the update starts.
                if (versionBean.isForce) showUpdatingDialog()
                val versionData = VersionData.Builder()
                    .url(versionBean.url)
                    .versionCode(versionBean.versionCode)
                    .updateMessage(versionBean.content)
                    .build()
                UpdateStarter.checkUpdate(this@AboutUsActivity, versionData.toJson())
            })
            // Only optional updates get a cancel button, and cancelling navigates to MainActivity.
            if (!versionBean.isForce) setNegativeButton("取消", listener = View.OnClickListener { navigateTo(MainActivity::class.java) })
        }
    }

    override fun getContentViewId(bundle: Bundle?) = R.layout.activity_about_us

    override fun getVariableId() = BR.viewModel
}
