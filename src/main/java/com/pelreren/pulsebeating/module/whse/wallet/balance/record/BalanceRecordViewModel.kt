/*
 * Loads one page of the balance log through WalletApi and posts it on data, and sets the toolbar
 * title in onCreate. A failed request posts an empty list, so the observer still stops its
 * spinners and treats the page as empty.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.WalletRecordBean
import com.pelreren.pulsebeating.model.vo.result.ListData
import app.network.api.WalletApi
import app.network.ApiCallback
import c.q.a.net.error.ApiException

class BalanceRecordViewModel(application: Application) :
    BaseToolBarViewModel(application) {


    /**
     * This one LiveData carries every page, so the observer has to work out which page a list
     * belongs to.
     */
    val data: MutableLiveData<ArrayList<WalletRecordBean>> by lazy {
        MutableLiveData<ArrayList<WalletRecordBean>>()
    }

    private fun initData() {
        toolBarData.titleText = "余额明细"
    }

    override fun onCreate() {
        super.onCreate()
        initData()
    }
    
    
    fun recordList(pageIndex: Int, pageSize: Int) {
        WalletApi().getAmountLog(pageIndex, pageSize, object :
            ApiCallback<ListData<WalletRecordBean>>() {
            override fun onSuccess(t: ListData<WalletRecordBean>) {
                data.value = t.list
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                // An empty list shows the empty state on page 0, or adds nothing on later pages
                // and ends paging because 0 is less than the page size.
                data.value = ArrayList()
            }
        }, lifecycleProvider)
    }
    

}
