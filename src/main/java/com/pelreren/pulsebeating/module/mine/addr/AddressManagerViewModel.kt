/*
 * Loads the user's addresses through AddressService and publishes them in addrList for the screen
 * to observe. loadAddress runs after a successful delete and when an "address_update_success"
 * RxBus event arrives, so the list is always re-fetched rather than edited locally. Requests are
 * tied to lifecycleProvider. The toolbar title is set in onCreate.
 */
package com.pelreren.pulsebeating.module.mine.addr

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import app.command.Action
import app.command.Command
import com.pelreren.core.data.protocol.BaseResp
import app.network.api.AddressService
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.AddressBean
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.ListData
import app.network.ApiCallback

class AddressManagerViewModel(application: Application) : BaseToolBarViewModel(application) {
    /**
     * Lazy, so the LiveData exists on first access from either the observer or a load.
     */
    val addrList: MutableLiveData<ArrayList<AddressBean>> by lazy { MutableLiveData<ArrayList<AddressBean>>() }
    private val addressApi: AddressService by lazy { AddressService() }
    var noData = ObservableBoolean(false)

    /**
     * 重新加载
     */
    @Subscribe(tags = [Tag("address_update_success")], thread = EventThread.MAIN_THREAD)
    fun addressUpdateSuccess(event: Event.MessageEvent) {
        loadAddress()
    }

    /**
     * Bound command that opens the add-address screen with no data, unlike edit, which passes a
     * bean.
     */
    val addAddressClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(AddAddressActivity::class.java)
        }
    })

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "地址管理"
    }

    /**
     * 删除地址
     */
    fun deleteAddress(id: Int) {
        // Only the success callback is overridden here, and it triggers a full reload.
        addressApi.deleteAddress(id, object : ApiCallback<BaseResp<Any?>>() {
            override fun onSuccess(data: BaseResp<Any?>) {
                loadAddress()
            }

        }, lifecycleProvider)
    }

    fun loadAddress() {
        addressApi.listAddresses(object : ApiCallback<ListData<AddressBean>>() {
            override fun onSuccess(data: ListData<AddressBean>) {
                // Uses value, not postValue, so the callback must run on the main thread.
                addrList.value = data.list
                // Receives whether the returned list has at least one entry; for example, three
                // addresses set it to true.
                noData.set(data.list.size > 0)
            }
        }, lifecycleProvider)
    }

}
