/*
 * Handles Bugly upgrade state callbacks. A failed upgrade shows a centered toast, and a check that
 * finds no newer version posts an "upgrade_no_version" RxBus event. Every other state does
 * nothing.
 */
package com.pelreren.pulsebeating

import com.hwangjr.rxbus.RxBus
import app.rx.showCenterToast

import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import com.pelreren.pulsebeating.model.vo.bean.Event

class AppUpgradeStateListener : UpgradeStateListener {
    override fun onUpgradeSuccess(isManual: Boolean) {

    }

    override fun onUpgradeFailed(isManual: Boolean) {
        showCenterToast("更新失败，请重启重试")
    }

    override fun onUpgrading(isManual: Boolean) {

    }

    override fun onDownloadCompleted(isManual: Boolean) {

    }

    override fun onUpgradeNoVersion(isManual: Boolean) {
        RxBus.get().post("upgrade_no_version", Event.MessageEvent())
    }
}
