/*
 * Holds the web screen's toolbar state and share state, and calls the share endpoints. shareCreate
 * requests share content for "lucky" and publishes it through sharedData. The activity observes
 * that value, shows a platform picker, sets shareType, and then calls shareSend. shareSend also
 * runs on a "share_success" bus event. It sends only when both the share data and the platform are
 * present.
 */
package com.pelreren.pulsebeating.module.common.web

import android.app.Application
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import app.network.api.CommonService
import app.network.ApiCallback

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.ShareBean
import com.pelreren.pulsebeating.model.vo.result.InfoData

class CommonWebViewModel(application: Application) : BaseToolBarViewModel(application) {

    val showShareDialog: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }

    val sharedData: MutableLiveData<ShareBean> by lazy { MutableLiveData<ShareBean>() }

    val shareClick: ObservableBoolean by lazy {
        ObservableBoolean()
    }

    /**
     * Stays null until the activity's dialog callback reports a platform.
     */
    var shareType: String? = null


    override fun handRightImg() {
        // ObservableBoolean notifies listeners only when its value changes. Flipping the value
        // instead of setting true makes every tap notify.
        shareClick.set(!shareClick.get())
        showShareDialog.set(!showShareDialog.get())
    }

    /**
     * 设置上方title
     */
    fun setTitle(str: String): Unit {
        // An empty title falls back to the fixed default label.
        toolBarData.titleText = if (str == "") "任务中心" else str
    }

    fun setRightImg(res: Drawable): Unit {
        toolBarData.rightImg = res
    }

    fun shareCreate(): Unit {
        CommonService().createShare("lucky", object : ApiCallback<InfoData<ShareBean>>() {
            override fun onSuccess(t: InfoData<ShareBean>) {
                // Each success replaces the value, and LiveData notifies observers even when the
                // new bean equals the old one.
                sharedData.value = t.info
            }
        }, lifecycleProvider)
    }

    @Subscribe(tags = [Tag("share_success")], thread = EventThread.MAIN_THREAD)
    fun shareSuccess(message: Event.MessageEvent) {
        shareSend();
    }

    fun shareSend() {
        // The !! dereferences below rely on this guard, since the send needs the share id and a
        // platform.
        if (sharedData.value == null || shareType.isNullOrEmpty()) return
        CommonService().sendShare(
            sharedData.value!!.id,
            shareType!!,
            object : ApiCallback<BaseResp<Any>>() {
                override fun onSuccess(t: BaseResp<Any>) {
                }
            }, lifecycleProvider
        )
    }
}
