/*
 * Backs a screen for creating a pickup or reservation order for one fruit. initData uses fruitId
 * to look up the user's holding and the fruit's settings, fills the observable weight fields,
 * installs a watcher that caps the typed count and recomputes the weight, and preloads a default
 * address. The address can later be replaced through the "select_address" bus event, while
 * subscribeTime is only read here. confirmClick runs checkParams, sends the order and opens the
 * confirm screen with the returned orderId. The "order_create_success" event closes the screen.
 * fruitId must be set before initData runs.
 */
package com.pelreren.pulsebeating.module.whse.fruit.order.create

import android.app.Application
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import app.rx.yes
import app.network.api.AddressService
import app.network.api.OrderService
import app.config.AppConfig
import app.account.AccountManager
import app.account.CityDaoManager
import app.network.ApiCallback
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.AddressBean
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.pelreren.pulsebeating.model.vo.result.OrderData
import com.pelreren.pulsebeating.module.mine.addr.AddressManagerActivity
import com.pelreren.pulsebeating.module.whse.fruit.order.confirm.OrderConfirmActivity

@Suppress("UNUSED")
class OrderCreateViewModel(application: Application) : BaseToolBarViewModel(application) {

    val isCurSeason = ObservableBoolean(true)//是否当季提货
    var fruitId = -1
    var addressId = -1
    /**
     * Stays -1 until initData runs, so allExtractClick before that would fill in "-1".
     */
    private var maxNum = -1
    var subscribeTime = -1L//预约时间戳
    val timeStr by lazy { ObservableField<String>() }
    val maxWeight by lazy { ObservableField<String>() }
    val fruitNum by lazy { ObservableField<String>() }
    val calcWeight by lazy { ObservableField<String>("0.00") }
    val fruitIntro by lazy { ObservableField<String>() }
    val aWeight by lazy { ObservableField<String>() }
    val leastWeight by lazy { ObservableField<String>() }
    val address by lazy { ObservableField<String>() }
    val requestTimeDialog by lazy { ObservableBoolean(false) }

    //填入最大可提数量
    val allExtractClick = Command<Any>(object : Action {
        override fun call() {
            fruitNum.set(maxNum.toString())
        }
    })

    val selAddressClick = Command<Any>(object : Action {
        override fun call() {
            startActivity(AddressManagerActivity::class.java, Bundle().apply {
                putBoolean("isSelect", true)
            })
        }
    })

    val selTimeClick = Command<Any>(object : Action {
        override fun call() {
            // Toggling rather than setting true makes each click change the value, and
            // ObservableBoolean only notifies observers when the value changes.
            requestTimeDialog.set(!requestTimeDialog.get())
        }
    })

    val confirmClick = Command<Any>(object : Action {
        override fun call() {
            if (checkParams()) {
                OrderService().createOrder(
                    fruitId,
                    if (isCurSeason.get()) 0 else 1,
                    addressId,
                    fruitNum.get()!!.toInt(),
                    subscribeTime,
                    object : ApiCallback<OrderData>() {
                        override fun onSuccess(t: OrderData) {
                            startActivity(OrderConfirmActivity::class.java, Bundle().apply {
                                putString("orderId", t.orderId)
                            })
                        }
                    },
                    lifecycleProvider
                )
            }
        }
    })


    fun initData() {
        val fruitBeanList = AccountManager.instance.getUser()!!.fruitList
        // first throws NoSuchElementException if the user's list has no entry whose fid equals
        // fruitId; the settings lookup below behaves the same way.
        val fruitBean = fruitBeanList.first { it.fid == fruitId }
        val settingData = AppConfig.instance.loadSettings()!!
        val fruitInfo = settingData.fruit.first {
            it.id == fruitId
        }
        toolBarData.titleText = "${fruitInfo.alias}速递"
        fruitIntro.set(fruitInfo.intro)
        aWeight.set(fruitInfo.weight.toString())
        // Minimum weight is unit weight times carriage.takeNum, for example 2.5 × 4 gives "10.0".
        leastWeight.set((fruitInfo.weight * AppConfig.instance.loadSettings()!!.carriage.takeNum).toString())
        // Maximum weight uses the held count, for example weight 2.5 with num "8" gives "20.0".
        maxWeight.set((fruitInfo.weight * fruitBean.num.toInt()).toString())
        maxNum = (fruitBean.num.toInt())
        fruitNum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (fruitNum.get().isNullOrEmpty()) {
                    calcWeight.set("0.00")
                } else {
                    // Clamping writes back into fruitNum, which runs this callback again with the
                    // capped value. For example, typing 12 with maxNum 8 ends with the count "8"
                    // and the weight "20.0" at a unit weight of 2.5.
                    if (fruitNum.get()!!.toDouble() > maxNum) {
                        fruitNum.set(maxNum.toString())
                    }
                    // The count is parsed as a Double, so a count of 3 at weight 2.5 shows "7.5"
                    // instead of the two-decimal form of the initial "0.00".
                    calcWeight.set((fruitNum.get()!!.toDouble() * fruitInfo.weight).toString())
                }
            }
        })
        addressList()
    }

    @Subscribe(tags = [Tag("select_address")], thread = EventThread.MAIN_THREAD)
    fun selectAddress(addressBean: AddressBean) {
        // Province, city and area names and the detail text are joined with no separators.
        address.set(
            "${CityDaoManager.instance
                .getProvinceName(addressBean.provinceId)}${CityDaoManager.instance
                .getCityName(addressBean.cityId)}${CityDaoManager.instance
                .getAreaName(addressBean.areaId)}${addressBean.detail}"
        )
        addressId = addressBean.id
    }

    @Subscribe(tags = [Tag("order_create_success")], thread = EventThread.MAIN_THREAD)
    fun createSuccess(event: Event.MessageEvent) {
        // Closes the screen when the order-success event arrives on the main thread.
        finish()
    }


    private fun addressList() {
        AddressService().listAddresses(object : ApiCallback<ListData<AddressBean>>() {
            override fun onSuccess(t: ListData<AddressBean>) {
                // Only the first address in the list becomes the default. If this response arrives
                // after selectAddress has run, it replaces that choice.
                t.list.isNotEmpty().yes {
                    t.list.firstOrNull()?.let { address ->
                        val provinceName =
                            CityDaoManager.instance.getProvinceName(address.provinceId)
                        val cityName = CityDaoManager.instance.getCityName(address.cityId)
                        val areaName = CityDaoManager.instance.getAreaName(address.areaId)
                        this@OrderCreateViewModel.address.set("$provinceName$cityName$areaName${address.detail}")
                        addressId = address.id
                    }
                }

            }
        }, lifecycleProvider)
    }

    private fun checkParams(): Boolean {
        // A current-season order needs only a count. A reservation also needs subscribeTime to
        // differ from -1. Both kinds of order need an address.
        if (isCurSeason.get()){
            if (fruitNum.get().isNullOrEmpty()){
                showCenterToast("请输入提货数量")
                return false
            }
        }else{
            if (fruitNum.get().isNullOrEmpty()){
                showCenterToast("请输入预约数量")
                return false
            }
            if (subscribeTime == -1L){
                showCenterToast("请选择预约时间")
                return false
            }
        }
        // -1 means no address has arrived yet, either from addressList or from selectAddress.
        if (addressId == -1) {
            showCenterToast("请选择收货地址")
            return false
        }
        return true
    }
}
