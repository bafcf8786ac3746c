/*
 * Holds the VIP screen state as observable fields and LiveData that the layout and activity read.
 * getUserInfo fetches the account, stores the member in userBean and saves it through
 * AccountManager, and an "update_user_info" bus event repeats that fetch. loadData combines that
 * bean with the level list from AppConfig settings to derive the title and level labels, expiry
 * text, growth text, next-level bean and benefit items. The activity calls loadData whenever
 * userBean changes, so a fetch always ends with a fresh derivation.
 */
package com.pelreren.pulsebeating.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import app.account.AccountManager
import app.network.api.UserInfoApi
import app.config.AppConfig
import app.network.ApiCallback
import app.share.wechat.DateUtils
import app.command.Action
import app.command.Command
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.UserBean
import com.pelreren.pulsebeating.model.vo.bean.VipModelBean
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.module.whse.shop.DongShopActivity

class VipDetailViewModel(application: Application) : BaseToolBarViewModel(application) {

    // 用户信息
    val userBean by lazy { ObservableField<UserBean>() }
    val vipTitleClass by lazy { ObservableField<String>("") }
    val vipOutLineTime by lazy { ObservableField<String>("") }
    val nextVipClass by lazy { ObservableField<String>("") }
    val vipExpText by lazy { ObservableField<String>("") }
    val vipItems by lazy { MutableLiveData<ArrayList<VipModelBean>>() }

    val vipProClass by lazy { ObservableField<String>() }
    val nextVipInfo by lazy { MutableLiveData<AppSettingsData.VipBean>() }

    /**
     * Opens DongShopActivity when the command is executed.
     */
    val gotoDingShop = Command<Any>(object : Action {
        override fun call() {
            startActivity(DongShopActivity::class.java)
        }
    })

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "VIP会员中心"
    }

    fun getUserInfo() {
        UserInfoApi().getAuthInfo(object : ApiCallback<UserInfoData>() {
            override fun onSuccess(t: UserInfoData) {
                userBean.set(t.member)
                // Also saves the member through AccountManager, not just into this screen's field.
                AccountManager.instance.saveUser(t.member)
            }
        }, lifecycleProvider)
    }


    fun loadData() {
        val bean = userBean.get()
        bean?.let {
            // Stays null when settings are unavailable, so the later lookups are skipped through
            // safe calls.
            var vipLists: List<AppSettingsData.VipBean>? = null
            AppConfig.instance.loadSettings()?.run {
                vipLists = vip
            }
            // Level 0 gets a fixed prompt. Otherwise vipSlip is formatted as yyyy-MM-dd and
            // followed by an expired or expiry suffix, chosen by comparing it with the current
            // time.
            vipOutLineTime.set(if (it.vip == 0) "开通会员尊享特权" else "${
                DateUtils.run {
                    formatMillis(
                        it.vipSlip,
                        "yyyy-MM-dd"
                    )
                }
            }${if (DateUtils.currentTimeMillis() > it.vipSlip) "  已过期" else " 到期"}")

            val firstVip = vipLists?.first()
            // When the user's level equals the first list entry's id, no next level is looked up.
            // The current and next labels are both v{vip}, and the previous label is v{vip-1}.
            if (firstVip != null && it.vip == firstVip.id) {
                vipTitleClass.set("v${it.vip}")
                vipProClass.set("v${it.vip - 1}")
                nextVipClass.set("v${it.vip}")
                val currentVip = vipLists?.find { vip ->
                    vip.id == it.vip
                }
                currentVip?.let { vip ->
                    it.expShow = vip.exp
                    vipExpText.set("成长值${it.expShow}/${vip.exp}")
                    nextVipInfo.value = vip
                }
            } else {
                // Otherwise the next level is vip+1; for vip 2 the entry with id 3 supplies the
                // target exp. If no such entry exists, nextVipInfo is not updated.
                vipTitleClass.set("v${it.vip}")
                vipProClass.set("v${it.vip}")
                nextVipClass.set("v${it.vip + 1}")
                val nextVip = vipLists?.find { vip ->
                    vip.id == it.vip + 1
                }
                nextVip?.let { vip ->
                    vipExpText.set(if (it.vip == 0) "" else "成长值${it.expShow}/${vip.exp}")
                    nextVipInfo.value = vip
                }
            }

            // users without VIP see the benefits of level 1
            val funItems = vipLists?.first { vip -> if (it.vip == 0) vip.id == 1 else vip.id == it.vip }?.data
            val vipItems: ArrayList<VipModelBean> = arrayListOf()
            // Each benefit type maps to an icon. orchardDiscount and orchardPick show the server
            // content only when isVipStatus is set, otherwise a fixed teaser. A null or unlisted
            // type is dropped, and the list order is kept.
            funItems?.forEach { modelBean ->
                modelBean.type?.run {
                    when (this) {
                        "vipTask" -> {
                            vipItems.add(VipModelBean(R.drawable.vip_icon_4, modelBean.title, modelBean.content))
                        }
                        "orchardDiscount" -> {
                            if (it.isVipStatus) {
                                vipItems.add(
                                    VipModelBean(
                                        R.drawable.vip_icon_2,
                                        modelBean.title,
                                        modelBean.content
                                    )
                                )
                            } else {
                                vipItems.add(VipModelBean(R.drawable.vip_icon_1, modelBean.title, "采摘果实享优惠"))
                            }
                        }
                        "orchardPick" -> {
                            if (it.isVipStatus) {
                                vipItems.add(
                                    VipModelBean(
                                        R.drawable.vip_icon_1,
                                        modelBean.title,
                                        modelBean.content
                                    )
                                )
                            } else {
                                vipItems.add(VipModelBean(R.drawable.vip_icon_1, modelBean.title, "每日采摘次数增多"))
                            }
                        }
                        "marketDeliver" -> {
                            vipItems.add(VipModelBean(R.drawable.vip_icon_3, modelBean.title, modelBean.content))
                        }
                    }
                }
            }
            // Posting triggers the activity's adapter.setData.
            this.vipItems.value = vipItems
        }
    }

    /**
     * Runs on the main thread. It refetches the user, whose success sets userBean and thereby
     * reruns loadData through the activity's callback.
     */
    @Subscribe(tags = [Tag("update_user_info")], thread = EventThread.MAIN_THREAD)
    fun updateUserInfo(event: Event.MessageEvent) {
        getUserInfo()
    }

}
