/*
 * Fetches pages of the withdrawal log from WalletApi and publishes each page through data, which
 * the activity observes. It also sets the toolbar title when the view model is created. Both
 * success and failure post a value, so every request produces exactly one callback to the
 * observer.
 */
package com.pelreren.pulsebeating.module.whse.wallet.balance.withdraw.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import c.q.a.net.error.ApiException
import app.network.ApiCallback
import app.network.api.WalletApi
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.WithdrawRecordBean
import com.pelreren.pulsebeating.model.vo.result.ListData

/**
 * 说明: 提现记录Model
 */
class WithdrawRecordViewModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * Holds only the latest page, not the accumulated list; the activity decides whether to
     * replace or append.
     */
    val data: MutableLiveData<ArrayList<WithdrawRecordBean>> by lazy {
        MutableLiveData<ArrayList<WithdrawRecordBean>>()
    }

    private fun initData() {
        toolBarData.titleText = "提现明细"
    }

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    fun recordList(page: Int, pageSize: Int) {
        WalletApi().getWithdrawLog(
            page,
            pageSize,
            object : ApiCallback<ListData<WithdrawRecordBean>>() {
                override fun onSuccess(t: ListData<WithdrawRecordBean>) {
                    data.value = t.list
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // An empty list on error lets the activity stop its indicators and, on page 0,
                    // show the empty placeholder.
                    data.value = arrayListOf()
                }
            },lifecycleProvider
        )
    }
}
