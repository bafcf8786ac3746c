/*
 * Loads the store's goods, creates orders, fetches payment signatures, and reports each payment
 * outcome through observable state that the activity watches. Goods are grouped by tag into one
 * flat list for vipGoods. When an order is paid with dong, it is finished at once; otherwise
 * publishing orderId tells the activity to call wechatPay, aliPay or balancePay. Each result,
 * including those posted on the bus tag "payment_success", sets paySuccess and sometimes
 * resultReason first. Only then does it flip payTips, because the activity reads those fields when
 * the flip notifies it.
 */
package com.pelreren.pulsebeating.module.whse.shop

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.StoreVipBean
import com.pelreren.pulsebeating.model.vo.result.PayData
import com.pelreren.pulsebeating.model.vo.result.StoreVipData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.model.vo.result.VipOrderResultData
import app.network.api.CommonService
import app.network.api.StoreService
import app.account.AccountManager
import app.network.ApiCallback
import c.q.a.net.error.ApiException

class DongShopViewModel(application: Application) : BaseToolBarViewModel(application) {

    val vipGoods by lazy { MutableLiveData<List<StoreVipBean>>() }

    /**
     * This is used as a signal, not a state: it is inverted each time so the value always changes
     * and observers are notified.
     */
    val payTips by lazy { ObservableBoolean(false) }

    /**
     * ObservableField notifies only when the new value differs, so setting the same order id twice
     * in a row triggers no second payment.
     */
    val orderId by lazy { ObservableField<String>() }

    val payData by lazy { MutableLiveData<PayData>() }


    var paySuccess: Boolean = false

    var resultReason: String = ""

    override fun onCreate() {
        super.onCreate()

        toolBarData.titleText = "咚咚商店"
    }

    fun getVIPShopGoods() {
        StoreService().getStoreGoods(object : ApiCallback<StoreVipData>() {
            override fun onSuccess(t: StoreVipData) {
                val dataList = mutableListOf<StoreVipBean>()

                val goodsList = t.list
                // A LinkedHashMap keeps tags in first-seen order; for tags A, B, A the result is
                // [A-entry, A1, A3, B-entry, B2].
                val vipGoodsMap = linkedMapOf<String, MutableList<StoreVipBean>>()
                for (bean in goodsList) {
                    var goods = vipGoodsMap[bean.tag]
                    if (goods == null) {
                        goods = mutableListOf()
                        vipGoodsMap[bean.tag] = goods
                    }

                    goods.add(bean)
                }

                for (goods in vipGoodsMap) {
                    // This entry is built from the tag alone and goes ahead of its group's items.
                    val dateBean = StoreVipBean(goods.key)
                    dataList.add(dateBean)
                    dataList.addAll(goods.value)
                }

                vipGoods.value = dataList
            }
        }, lifecycleProvider)
    }

    fun createGoodsOrder(wId: Int, quantity: Int, dongPay: Boolean) {
        StoreService().createVipOrder(wId, quantity, dongPay, object : ApiCallback<VipOrderResultData>() {
            override fun onSuccess(t: VipOrderResultData) {

                val info = t.info
                // This is set before either branch, so both the dong result and any later status
                // dialog can show the server's tips.
                resultReason = info.tips
                // Dong payment settles within this response: the returned member is saved and
                // refresh events are posted without any third-party step.
                if (dongPay) {
                    paySuccess = true
                    payTips.set(!payTips.get())
                    AccountManager.instance.saveUser(t.member)
                    RxBus.get().post("update_user_info", Event.MessageEvent())
                    RxBus.get().post("update_orchard_data", Event.MessageEvent())
                    RxBus.get().post("refresh_user_data", Event.MessageEvent())
                } else
                    orderId.set(t.info.orderId)
            }
        }, lifecycleProvider)
    }

    fun wechatPay(orderId: String) {
        CommonService().payWechat(orderId, object : ApiCallback<PayData>() {
            override fun onSuccess(t: PayData) {
                // The activity's payData observer uses this type to start the WeChat flow.
                t.type = 1
                payData.value = t
            }
        }, lifecycleProvider)
    }

    fun aliPay(orderId: String) {
        CommonService().payAlipay(orderId, object : ApiCallback<PayData>() {
            override fun onSuccess(t: PayData) {
                // Type 0 routes this data to the Alipay launcher in the activity.
                t.type = 0
                payData.value = t
            }
        }, lifecycleProvider)
    }

    fun balancePay(orderId: String) {
        CommonService().commitPaymentAmount(orderId, object : ApiCallback<UserInfoData>() {
            override fun onSuccess(t: UserInfoData) {
                // The response holds the updated member, which is stored before success is
                // signalled.
                AccountManager.instance.saveUser(t.member)
                paySuccess()
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)

                // The failure text becomes resultReason and is shown in the activity's status
                // dialog.
                payFaild(apiException.msg!!)
            }
        }, lifecycleProvider)
    }

    /**
     * The flag is set before payTips flips, because the activity's callback reads it on
     * notification; the bus posts then ask other screens to refresh user and orchard data.
     */
    fun paySuccess() {
        paySuccess = true
        payTips.set(!payTips.get())
        RxBus.get().post("update_user_info", Event.MessageEvent())
        RxBus.get().post("update_orchard_data", Event.MessageEvent())
        RxBus.get().post("refresh_user_data", Event.MessageEvent())
        RxBus.get().post("refresh_user_data", Event.MessageEvent())
    }

    fun payFaild(message: String) {
        paySuccess = false
        resultReason = message
        payTips.set(!payTips.get())
    }


    /**
     * Payment results arriving on the "payment_success" tag are handled on the main thread and
     * take the same success or failure path as the balance payment.
     */
    @Subscribe(tags = [Tag("payment_success")], thread = EventThread.MAIN_THREAD)
    fun paymentSuccess(message: Event.PaymentResult) {
        if (message.isPaySuccess)
            paySuccess()
        else
            payFaild(message.message)
    }

}
