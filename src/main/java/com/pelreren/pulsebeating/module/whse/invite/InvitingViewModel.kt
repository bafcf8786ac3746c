/*
 * Shows the invite-with-reward screen and reports completed shares to the server. onCreate sets
 * the title and asks the server for a share record tagged "orchard", which is stored in
 * sharedData. Later, a "share_success" bus event calls shareSend. shareSend posts that record's id
 * with shareType, and on success broadcasts "refresh_user_data". The report is only sent if both
 * the record has loaded and shareType has been set before the event arrives.
 */
package com.pelreren.pulsebeating.module.whse.invite

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Action
import app.command.Command
import app.network.ApiCallback
import app.network.api.CommonService
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.ShareBean
import com.pelreren.pulsebeating.model.vo.bean.UserBean
import com.pelreren.pulsebeating.model.vo.result.InfoData

/**
 * 邀请有礼
 *
 */
class InvitingViewModel(application: Application) : BaseToolBarViewModel(application) {

    val shared by lazy { ObservableBoolean() }

    val userBean by lazy { ObservableField<UserBean?>() }

    val sharedData by lazy { MutableLiveData<ShareBean>() }

    /**
     * Must be set by the caller before a share succeeds; shareSend skips the report while this is
     * null or empty.
     */
    var shareType: String? = null

    val shareClick = Command<Any?>(object : Action {
        override fun call() {
            // Flips the flag on each click, so two clicks return it to its earlier value.
            shared.set(!shared.get())
        }
    })

    val friendClick = Command<Any?>(object : Action {
        override fun call() {
          startActivity(FriendsActivity::class.java)
        }
    })


    private fun shareCreate() {
        CommonService().createShare("orchard", object : ApiCallback<InfoData<ShareBean>>() {
            override fun onSuccess(t: InfoData<ShareBean>) {
                // Only success is handled, so after a failed request sharedData stays empty and
                // every later shareSend sends nothing.
                sharedData.value = t.info
            }
        }, lifecycleProvider)
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "邀请有礼"
        shareCreate()
    }

    /**
     * 分享成功后提交服务端
     */
    fun shareSend() {
        // Without a loaded share record or a non-empty type, this returns silently and nothing is
        // reported.
        val share = sharedData.value
        if (share != null) {
            val type = shareType
            if (!type.isNullOrEmpty()) {
                CommonService().sendShare(
                    share.id,
                    type,
                    RefreshUserCallback(),
                    lifecycleProvider
                )
            }
        }
    }

    /**
     * Runs on the main thread whenever "share_success" is posted, provided this object is
     * registered with RxBus; the message content is ignored.
     */
    @Subscribe(tags = [Tag("share_success")], thread = EventThread.MAIN_THREAD)
    fun shareSuccess(message: Event.MessageEvent) {
        shareSend()
    }

    /**
     * 刷新用户信息
     */
    class RefreshUserCallback : ApiCallback<BaseResp<Any>>() {
        /**
         * Nested and stateless, so it keeps no reference to the view model; subscribers to
         * "refresh_user_data" do the actual reload.
         */
        override fun onSuccess(t: BaseResp<Any>) {
            //发送刷新用户数据
            RxBus.get().post(
                "refresh_user_data",
                Event.MessageEvent()
            )
        }
    }


}
