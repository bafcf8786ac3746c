/*
 * Loads one page of the user's messages and publishes it in messageData for the screen to observe.
 * getMessageLst sends page and pageSize to the message API under lifecycleProvider, and the
 * callback writes either the page or an empty list.
 */
package com.pelreren.pulsebeating.module.mine.message

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.network.api.UserInfoApi
import app.network.ApiCallback

import c.q.a.net.error.ApiException

import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.MessageBean
import com.pelreren.pulsebeating.model.vo.result.MessageData

class MessagesViewModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * Created lazily on first access. Each result replaces the value rather than appending to it,
     * so the value only ever holds the most recent page.
     */
    val messageData: MutableLiveData<ArrayList<MessageBean>> by lazy { MutableLiveData<ArrayList<MessageBean>>() }

    fun getMessageLst(page: Int, pageSize: Int) {
        UserInfoApi().getMessageList(page, pageSize, object : ApiCallback<MessageData>() {
            override fun onSuccess(t: MessageData) {
                messageData.value = t.list as ArrayList<MessageBean>
            }

            override fun onFailure(apiException: ApiException) {
                // An empty list ends the refresh or load-more, as a page with no messages does.
                messageData.value = ArrayList()
            }
        }, lifecycleProvider)
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "消息"
    }
}
