/*
 * Holds the screen title and fetches rich-text content by key through CommonService, publishing
 * the result in richTextBean for the activity to observe. Only a successful response updates the
 * LiveData.
 */
package com.pelreren.pulsebeating.module.common.agreement

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.network.api.CommonService
import app.network.ApiCallback
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.RichTextBean

class CommonRichTextViewModel(application: Application) : BaseToolBarViewModel(application) {

    val richTextBean: MutableLiveData<RichTextBean> by lazy { MutableLiveData<RichTextBean>() }
    val title: ObservableField<String> by lazy { ObservableField<String>("") }

    fun getRichText(str: String) {
        CommonService().getRichText(str, object : ApiCallback<RichTextBean>() {
            override fun onSuccess(t: RichTextBean) {
                richTextBean.value = t
            }
        }, lifecycleProvider)
    }

    override fun onCreate() {
        super.onCreate()
        // Copies whatever title holds at this moment into the toolbar; later changes to title are
        // not copied.
        toolBarData.titleText = title.get()!!
    }
}
