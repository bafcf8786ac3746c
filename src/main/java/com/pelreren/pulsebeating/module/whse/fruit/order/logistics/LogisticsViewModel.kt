/*
 * Loads an order's logistics and exposes the result in three parts: the step list as LiveData for
 * the adapter, and the info and contact as observable fields for binding. copyLogisticsNum copies
 * info's number and shows a toast.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.logistics

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Action
import app.command.Command
import app.rx.copy
import app.rx.showCenterToast
import app.network.api.OrderService
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.ContactBean
import com.pelreren.pulsebeating.model.vo.bean.LogisticsDetailBean
import com.pelreren.pulsebeating.model.vo.bean.LogisticsInfoBean
import com.pelreren.pulsebeating.model.vo.result.LogisticData
import app.network.ApiCallback

class LogisticsViewModel(application: Application):BaseToolBarViewModel(application) {


    fun getLogistics(orderId:String,module:String){
        val orderApi = OrderService()
        orderApi.getExpressLogistics(orderId,module,object : ApiCallback<LogisticData>(){
            override fun onSuccess(t: LogisticData) {
                // One response fills all three outputs, so the list, info and contact come from
                // the same response; the list is cast to ArrayList to match logisticsData's type.
                logisticsData.value = t.list as java.util.ArrayList<LogisticsDetailBean>
                info.set(t.info)
                concat.set(t.contact)
            }
        },lifecycleProvider)
    }


    val logisticsData by lazy {
        MutableLiveData<ArrayList<LogisticsDetailBean>>()
    }
    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "物流详情"

    }


    val info by lazy { ObservableField<LogisticsInfoBean>() }
    val concat by lazy { ObservableField<ContactBean>() }

    val copyLogisticsNum = Command<Any>(Action {
       // This does nothing until info has loaded with a non-null number, so no toast appears
       // before then.
       info.get()?.number?.let {
           it.copy()
           showCenterToast("复制成功")
       }
    })
}
