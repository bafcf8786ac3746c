/*
 * Settings screen that turns flag changes in SettingViewModel into confirmation dialogs. initData
 * registers a callback on each of the two ObservableBoolean flags, and any change opens the
 * matching dialog. Confirming cache clearing deletes files in this activity. Confirming logout
 * calls back into SettingViewModel.logoutCommit.
 */
package com.pelreren.pulsebeating.module.mine.setting

import android.os.Bundle
import android.view.View

import androidx.databinding.Observable

import app.dialog.MessageDialog
import app.rx.showCenterToast
import app.update.CacheUtil

import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.SettingBinding

class SettingActivity : BaseMVVMActivity<SettingBinding, SettingViewModel>() {

    /**
     * The callbacks ignore the new value and react to any change. That is why the view model flips
     * the flags instead of setting them to true.
     */
    override fun initData() {
        viewModel?.requestLogoutDialog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showLogoutDialog()
            }
        })
        viewModel?.requestClearCacheDailog?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showClearCacheDialog()
            }
        })
    }

    fun showClearCacheDialog() {
        MessageDialog(this).apply {
            show("清除缓存", "清除缓存会导致下载的内容删除，是否确认？")
            setNegativeButton("取消")
            setPositiveButton("确定", listener = View.OnClickListener {
                // This deletes everything inside the cache directory but keeps the directory
                // itself. If listFiles returns null, the safe call skips the deletion, yet the
                // success toast below still appears.
                CacheUtil.getCacheDir(this@SettingActivity).listFiles()?.forEach { it.deleteRecursively() }
                showCenterToast("缓存清理成功")
            })
        }
    }

    fun showLogoutDialog() {
        MessageDialog(this).apply {
            show("提醒", "确定退出当前用户")
            setNegativeButton("取消")
            // The dialog only forwards the confirmation. The network call and the screen change
            // happen in the view model.
            setPositiveButton("退出", listener = View.OnClickListener { viewModel?.logoutCommit() })
        }
    }

    override fun getContentViewId(bundle: Bundle?) = R.layout.activity_setting

    override fun getVariableId() = BR.viewModel
}
