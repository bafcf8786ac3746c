/*
 * Drives an address add-or-edit screen. Form fields and region ids are data-bound observables. The
 * save and edit commands run one shared validation, then build an address request body and call
 * the matching AddressService method. On success, create, edit and delete all post an
 * "address_update_success" event on RxBus and finish the screen. The toggle flags ask the view to
 * open the city picker or the delete dialog.
 */
package com.pelreren.pulsebeating.module.mine.addr

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.hwangjr.rxbus.RxBus
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.rx.yes
import app.network.api.AddressService
import app.network.ApiCallback

import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.requestbody.AddressCreateRequestBody

class AddAddressViewModel(application: Application) : BaseToolBarViewModel(application) {

    /**
     * -1 marks a new address. onCreate picks the title from it, while edit and delete send it as
     * the address id, so it must hold a real id before those run.
     */
    val id by lazy { ObservableField<Int>(-1) }
    val name by lazy { ObservableField<String>() }
    val mobile by lazy { ObservableField<String>() }
    val area by lazy { ObservableField<String>() }
    val addr by lazy { ObservableField<String>() }
    val provinceId by lazy { ObservableField<Int>() }
    val cityId by lazy { ObservableField<Int>() }
    val areaId by lazy { ObservableField<Int>() }
    val isDefault by lazy { ObservableBoolean(false) }
    /**
     * Flipped rather than set to true, so every click changes the value and observers fire again,
     * even on repeated taps.
     */
    val requestCity by lazy { ObservableBoolean(false) }
    val requestDeleteDoalog by lazy { ObservableBoolean(false) }

    /**
     * 创建收货地址
     */
    val saveClick = Command<Any>(Action {
        create()
    })
    val editClick = Command<Any>(Action {
        edit()
    })
    val selectCityClick = Command<Any>(Action {
        //获取省市区信息
        requestCity.set(!requestCity.get())
    })

    /**
     * Checks name, mobile, area and addr in that order. It toasts only the first empty one and
     * returns false; a null counts as empty too.
     */
    private fun checkParams(): Boolean {
        return when {
            name.get().isNullOrEmpty() -> {
                showCenterToast("请填写收货人姓名")
                false
            }
            mobile.get().isNullOrEmpty() -> {
                showCenterToast("请填写收货人手机号码")
                false
            }
            area.get().isNullOrEmpty() -> {
                showCenterToast("请选择所在地区")
                false
            }
            addr.get().isNullOrEmpty() -> {
                showCenterToast("请填写详细地址")
                false
            }
            else -> {
                true
            }
        }
    }

    private fun create() {
        checkParams().yes {
            val body = AddressCreateRequestBody.Builder().contacts(name.get()!!).phone(mobile.get()!!)
                    .detail(addr.get()!!).isDefault(isDefault.get()).provinceId(provinceId.get()!!).cityId(cityId.get()!!)
                    .areaId(areaId.get()!!).build()
            // On success it posts the update event and closes the screen, without showing the
            // toast that edit and delete show.
            AddressService().createAddress(body, object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    RxBus.get().post("address_update_success", Event.MessageEvent())
                    finish()
                }
            }, lifecycleProvider)
        }
    }

    private fun edit() {
        checkParams().yes {
            // Builds the same body as create, plus the current id, so the server updates that
            // record.
            val body = AddressCreateRequestBody.Builder().id(id.get()!!).contacts(name.get()!!).phone(mobile.get()!!)
                    .detail(addr.get()!!).isDefault(isDefault.get()).provinceId(provinceId.get()!!).cityId(cityId.get()!!)
                    .areaId(areaId.get()!!).build()
            AddressService().editAddress(body, object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(t: BaseResp<Any?>) {
                    showCenterToast("地址已更新")
                    RxBus.get().post("address_update_success", Event.MessageEvent())
                    finish()
                }
            }, lifecycleProvider)
        }
    }

    fun delete() {
        AddressService().deleteAddress(id.get()!!, object : ApiCallback<BaseResp<Any?>>() {
            override fun onSuccess(t: BaseResp<Any?>) {
                showCenterToast("删除成功")
                RxBus.get().post("address_update_success", Event.MessageEvent())
                finish()
            }
        }, lifecycleProvider)
    }

    override fun onCreate() {
        super.onCreate()
        // An id still at -1 gives the add title; any other id, such as 12, gives the edit title.
        toolBarData.titleText = if (id.get() == -1) "新增收货地址" else "编辑收货地址"
    }

    override fun handRightText() {
        // Flipped the same way as requestCity, so each right-text tap reaches the view.
        requestDeleteDoalog.set(!requestDeleteDoalog.get())
    }
}
