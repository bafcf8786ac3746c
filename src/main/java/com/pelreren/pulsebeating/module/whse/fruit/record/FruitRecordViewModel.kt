/*
 * Holds the fruit id and the LiveData that the record activity observes, and sets the toolbar
 * title in `onCreate`. `recordList` fetches one page through `FruitRecordService` and posts the
 * returned list on success or an empty list on error. Either way the observer is called, so the
 * refresh indicators always stop.
 */
package com.pelreren.pulsebeating.module.whse.fruit.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.api.FruitRecordService
import app.network.ApiCallback
import c.q.a.net.error.ApiException
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.FruitRecordBean
import com.pelreren.pulsebeating.model.vo.result.ListData

class FruitRecordViewModel(application: Application) : BaseToolBarViewModel(
        application
) {

    var fruitId = -1
    /**
     * Created lazily on first access, so the activity's observer and every later post share one
     * instance.
     */
    val data by lazy { MutableLiveData<ArrayList<FruitRecordBean>>() }

    private fun initData() {
        toolBarData.titleText = "变动明细"
    }

    override fun onCreate() {
        super.onCreate()

        initData()
    }


    fun recordList(page: Int, pageSize: Int) {
        FruitRecordService().getFruitRecords(
                fruitId,
                page,
                pageSize,
                object : ApiCallback<ListData<FruitRecordBean>>() {
                    override fun onSuccess(t: ListData<FruitRecordBean>) {
                        data.value = t.list
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        // Posting an empty list on failure lets the observer end the spinner and
                        // turn load-more off. On page 0 it also shows the empty state.
                        data.value = arrayListOf()
                    }

                },
                lifecycleProvider
        )
    }
}
