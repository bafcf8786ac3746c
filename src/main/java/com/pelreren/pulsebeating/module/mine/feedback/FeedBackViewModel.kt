/*
 * Holds the feedback form state bound to the layout and sends the report. A confirm tap runs
 * checkParams, which rejects blank content and otherwise flips canUpLoadPics. The activity reacts
 * by uploading images and calling upFeedBack, which on success opens the result screen and closes
 * this one.
 */
package com.pelreren.pulsebeating.module.mine.feedback

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import app.network.ApiCallback
import app.network.api.UserInfoApi
import app.rx.showCenterToast
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.PaymentResult
import com.pelreren.pulsebeating.module.common.result.PaymentResultActivity

/**
 * 用户反馈
 */
class FeedBackViewModel(application: Application) : BaseToolBarViewModel(application) {
    val feedBackContent by lazy { ObservableField<String?>() }
    val conactionPhone by lazy { ObservableField<String?>() }
    /**
     * Counter text in the form typed-length/200, updated by the activity whenever the content
     * changes.
     */
    val inputLenth by lazy { ObservableField<String?>("0/200字") }
    val imageSize by lazy { ObservableField<String?>("0/6张") }
    /**
     * Serves only as a trigger: its value means nothing, only the change does.
     */
    val canUpLoadPics by lazy { ObservableBoolean(false) }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "意见反馈"
    }


    fun upFeedBack(hasUploadPics: ArrayList<String>) {
        // The non-null assertion relies on checkParams having rejected null or blank content
        // before the submit was triggered.
        UserInfoApi().submitReport(feedBackContent.get()!!, conactionPhone.get(), hasUploadPics, object : ApiCallback<BaseResp<Any?>>() {

            override fun onSuccess(result: BaseResp<Any?>) {
                feedbackSuccess()
                finish()
            }

        }, lifecycleProvider)
    }

    private fun feedbackSuccess() {
        val data = PaymentResult().apply {
            this.toolBarTitle = "意见反馈"
            this.success = 0
            this.title = "反馈成功"
            this.desc = "感谢您提供的反馈，我们会认真处理您的反馈"
            this.nextStr = "完成"
        }

        // Reuses the payment result screen, passing the serialized message under the "data" key.
        startActivity(PaymentResultActivity::class.java, Bundle().apply { this.putSerializable("data", data) })


    }

    fun checkParams() {
        if (feedBackContent.get().isNullOrBlank()) {
            showCenterToast("请输入反馈内容")
            return
        }
        // Toggling guarantees a change, because ObservableBoolean notifies only when the value
        // differs; setting true twice would notify just once.
        canUpLoadPics.set(!canUpLoadPics.get())


    }
    val confirm = Command<Any>(object : Action {
        override fun call() {
            checkParams()
        }
    })
}
