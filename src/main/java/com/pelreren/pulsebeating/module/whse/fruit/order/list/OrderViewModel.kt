/*
 * Backs one order list page. getOrderDetail loads a page of orders into orderData, while
 * confirmReceipt and cancelOrder each send an action for a single order and flip refreshData when
 * it succeeds. All three requests go through OrderService and are tied to the view model's
 * lifecycleProvider.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.list

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.RxBus
import com.pelreren.core.data.protocol.BaseResp
import c.q.a.net.error.ApiException
import app.rx.showCenterToast
import com.pelreren.core.viewmodel.BaseViewModel
import app.network.api.OrderService
import app.account.AccountManager
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.OrderBean
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import app.network.ApiCallback

class OrderViewModel(application: Application) : BaseViewModel(application) {


    val orderData by lazy { MutableLiveData<ArrayList<OrderBean>>() }
    private val orderApi by lazy { OrderService() }

    /**
     * It is toggled rather than set to true, so each success changes the value and notifies
     * observers, even if an earlier refresh was never reset.
     */
    val refreshData by lazy { ObservableBoolean(false) }

    fun confirmReceipt(orderId: String) {
        orderApi.takeOrder(orderId, object : ApiCallback<BaseResp<Any>>() {
            override fun onSuccess(t: BaseResp<Any>) {
                showCenterToast("已确认收货成功")
                refreshData.set(!refreshData.get())
            }
        }, lifecycleProvider)

    }


    fun cancelOrder(orderId: String) {
        orderApi.cancelOrder(orderId, object : ApiCallback<UserInfoData>() {
            override fun onSuccess(t: UserInfoData) {
                showCenterToast("您已成功取消预约")
                // The response carries the updated member, which is saved first and then announced
                // on RxBus under the update_user_info tag.
                AccountManager.instance.saveUser(t.member)
                RxBus.get().post("update_user_info",Event.MessageEvent())
                refreshData.set(!refreshData.get())
            }
        }, lifecycleProvider)
    }

    fun getOrderDetail(page: Int, pageSize: Int, type: Int) {
        orderApi.getOrderList(page, pageSize, type, object : ApiCallback<ListData<OrderBean>>() {
            override fun onSuccess(t: ListData<OrderBean>) {
                orderData.value = t.list
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                // On failure an empty list is posted, so observers receive an empty list instead
                // of no value at all.
                orderData.value=ArrayList()
            }
        }, lifecycleProvider)
    }


}
