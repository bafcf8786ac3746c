/*
 * Keeps the warehouse screen's state: the stored user, three formatted figures derived from it,
 * and the menu list the grid observes. The menu is rebuilt from locally cached AppConfig settings.
 * A "login_success" event first fetches config from the server and saves it before rebuilding the
 * menu. "refresh_user_data" and "update_user_info" only recompute the figures from the locally
 * stored user. The click commands show a toast instead of navigating when no user is logged in,
 * except the profile command, which opens login.
 */
package com.pelreren.pulsebeating.module.whse

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import app.command.Action
import app.command.Command
import app.config.AppConfig
import app.network.ApiCallback
import app.network.api.CommonService
import app.rx.showCenterToast
import app.share.wechat.SafeMath
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import c.q.a.net.error.ApiException
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.UserBean
import com.pelreren.pulsebeating.model.vo.result.AppConfigData
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.module.user.edit.EditProfileActivity
import com.pelreren.pulsebeating.module.user.login.LoginActivity
import com.pelreren.pulsebeating.module.whse.fruit.FruitActivity

class WhseViewModel(application: Application) : BaseViewModel(application){

    val userData by lazy { ObservableField<UserBean>() }

    /**
     * Each bean arrives with bgResourceId already set, so the adapter binds backgrounds without
     * looking at tags.
     */
    val modelData by lazy { MutableLiveData<ArrayList<AppSettingsData.MenueBean>>() }

    val fruitNum by lazy { ObservableField<String>() }

    val dong by lazy { ObservableField<String>() }

    val amount by lazy { ObservableField<String>() }


    private fun initConfig() {
        CommonService().getAppConfig(object : ApiCallback<AppConfigData>() {
            override fun onError(ex: ApiException) {
                // Falls back to the cached settings and uses the default error handling only when
                // none are cached. Neither this branch nor onFailure rebuilds the menu.
                AppConfig.instance.loadSettings()?: super.onError(ex)
            }

            // Saves the member, if present, and the settings before calling initFunModel, because
            // initFunModel reads the settings back from AppConfig.
            override fun onSuccess(data: AppConfigData) {
                //保存用户信息
                data.member?.let { user -> AccountManager.instance.saveUser(user) }
                AppConfig.instance.saveSettings(data.setting)
                initFunModel()
            }

            override fun onFailure(ex: ApiException) {
                AppConfig.instance.loadSettings()
            }
        }, lifecycleProvider)
    }

    fun initData(){
        val user = AccountManager.instance.getUser()
        userData.set(user)
        // With no user or no fruit list, all three figures are formatted from 0.0.
        var fruitVal = 0.0
        user?.fruitList?.let {
            // The lambda's fruitVal is the fold accumulator and shadows the outer variable. For
            // nums 1.5 and 2.25 the fold returns 3.75, which is then assigned to the outer
            // fruitVal.
            fruitVal = it.map{item-> item.num}.fold(0.0) {fruitVal,item->fruitVal + item}
        }

        // Only values strictly above 10000 show "999+"; exactly 10000 still goes through
        // formatRoundDown with two decimals.
        fruitNum.set(if (fruitVal > 10000) "999+" else SafeMath.formatRoundDown(fruitVal, 2))

        val dongVal = user?.dong ?: 0.0
        dong.set(if (dongVal > 10000) "999+" else SafeMath.formatRoundDown(dongVal, 2))

        val amountVal = user?.amount ?: 0.0
        amount.set(if (amountVal > 10000) "999+" else SafeMath.formatRoundDown(amountVal, 2))
    }

    /**
     * Unlike the other commands, a logged-out tap here opens the login screen instead of showing a
     * toast.
     */
    val jumpUserInfoClick: Command<Any> = Command(object : Action {
        override fun call() {
            if (!AccountManager.instance.isLoggedIn()) {
                startActivity(LoginActivity::class.java)
            } else {
                startActivity(EditProfileActivity::class.java)
            }

        }
    })

    val jumpBalanceClick: Command<Any> = Command(object : Action {
        override fun call() {
            if (!AccountManager.instance.isLoggedIn()) {
                showCenterToast("请先登录")
            } else {
                startActivity(com.pelreren.pulsebeating.module.whse.wallet.balance.BalanceActivity::class.java)
            }

        }
    })

    val jumpDongBClick: Command<Any> = Command(object : Action {
        override fun call() {
            if (!AccountManager.instance.isLoggedIn()) {
                showCenterToast("请先登录")
            } else {
                startActivity(com.pelreren.pulsebeating.module.whse.wallet.dongb.DongBActivity::class.java)
            }

        }
    })

    val jumpFruitFClick: Command<Any> = Command(object : Action {
        override fun call() {
            if (!AccountManager.instance.isLoggedIn()) {
                showCenterToast("请先登录")
            } else {
                startActivity(FruitActivity::class.java)
            }

        }
    })

    //初始化功能模块
    fun initFunModel(){
        val data = AppConfig.instance.loadSettings()
        // Missing settings or a missing menu yield an empty list, which is still published and so
        // empties the grid.
        val menuList =data?.menu?: ArrayList()
        menuList.forEach{
            it.apply {
                // Tags not listed keep their existing bgResourceId. This tag set matches the click
                // routing in WhseFragment.
                when(tag){
                    "market" ->{
                        bgResourceId = R.drawable.whse_dd_market
                    }

                    "invite" ->{
                        bgResourceId = R.drawable.whse_dd_yqyl
                    }

                    "funfair" ->{
                        bgResourceId = R.drawable.whse_dd_ylc
                    }

                    "task" ->{
                        bgResourceId = R.drawable.whse_dd_task_center
                    }

                    "carriage" ->{
                        bgResourceId = R.drawable.whse_dd_orders
                    }

                    "store" ->{
                        bgResourceId = R.drawable.whse_dd_shop
                    }

                }
            }

        }
        modelData.value = menuList
    }

    @Subscribe(tags = [Tag("login_success")], thread = EventThread.MAIN_THREAD)
    fun refreshConfig(event: Event.MessageEvent){
        // The stored user is published before the config request. A successful request then saves
        // the returned member and rebuilds the menu.
        userData.set(AccountManager.instance.getUser())
        initConfig()
    }

    @Subscribe(tags = [Tag("refresh_user_data"),Tag("update_user_info")], thread = EventThread.MAIN_THREAD)
    fun updateUserInfo(event: Event.MessageEvent){
        // Either tag triggers the same recompute from the stored user, and no network request is
        // made.
        userData.set(AccountManager.instance.getUser())
        initData()
    }
}
