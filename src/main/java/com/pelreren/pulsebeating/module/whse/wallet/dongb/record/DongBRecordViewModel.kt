/*
 * Fetches one page of wallet records through WalletApi.getDongLog and publishes the list through
 * data; onCreate also sets the toolbar title.
 */
package com.pelreren.pulsebeating.module.whse.wallet.dongb.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import c.q.a.net.error.ApiException
import app.network.api.WalletApi
import app.network.ApiCallback
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.WalletRecordBean
import com.pelreren.pulsebeating.model.vo.result.ListData

class DongBRecordViewModel(application: Application) : BaseToolBarViewModel(application) {
    /**
     * Each recordList result, success or failure, replaces the value, so observers get one
     * emission per request.
     */
    val data by lazy { MutableLiveData<ArrayList<WalletRecordBean>>() }

    private fun initData() {
        toolBarData.titleText = "咚币明细"
    }

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    fun recordList(pageNum: Int, pageSize: Int) {

        WalletApi().getDongLog(pageNum, pageSize, object : ApiCallback<ListData<WalletRecordBean>>() {
            override fun onSuccess(t: ListData<WalletRecordBean>) {
                data.value = t.list
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                // Posting an empty list on failure still lets the screen's observer end its
                // refresh state and show the empty view on the first page.
                data.value = arrayListOf()
            }
        }, lifecycleProvider)
    }
}
