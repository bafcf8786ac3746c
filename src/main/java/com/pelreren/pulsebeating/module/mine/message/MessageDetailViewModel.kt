/*
 * Holds one message's detail fields and loads them through UserInfoApi. MessageDetailsActivity
 * calls getMessageDetails with the id it was started with. Title, source and date go into
 * ObservableFields for data binding. The content goes into msgContent, LiveData that the activity
 * observes to fill its WebView.
 */
package com.pelreren.pulsebeating.module.mine.message

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.network.api.UserInfoApi
import app.network.ApiCallback
import app.share.wechat.DateUtils
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.result.MsgDetailsData

class MessageDetailViewModel(application: Application) : BaseToolBarViewModel(application) {

    val msgTitle : ObservableField<String> by lazy { ObservableField<String>() }

    val msgSource : ObservableField<String> by lazy { ObservableField<String>() }

    val msgCreateTime : ObservableField<String> by lazy { ObservableField<String>() }

    val msgContent : MutableLiveData<String> by lazy { MutableLiveData<String>() }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "系统消息"
    }

    /**
     * Fetches one message by id; the fields change only in onSuccess, and the call is bound to
     * lifecycleProvider.
     */
    fun getMessageDetails(id : Int){
        UserInfoApi().getMessageDetail(id,object : ApiCallback<MsgDetailsData>(){
            override fun onSuccess(t: MsgDetailsData) {
                msgTitle.set(t.title)
                // The source is a fixed label, not taken from the response.
                msgSource.set("脉咚咚")
                // Only year and month are shown here, unlike the yyyy-MM-dd dates in the list.
                msgCreateTime.set(DateUtils.formatMillis(t.createTime,"yyyy-MM"))
                // Setting value notifies the activity's observer, which loads this string into the
                // WebView as HTML.
                msgContent.value = t.content
            }

        },lifecycleProvider)
    }

}
