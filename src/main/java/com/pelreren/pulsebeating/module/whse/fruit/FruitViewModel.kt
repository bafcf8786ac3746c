/*
 * Supplies the fruit list and toolbar actions for the fruit screen. The list itself is
 * settings.fruit from AppConfig's loaded settings. Per-user counts are fetched through
 * FruitRecordService and saved into AccountManager's user. After a successful fetch, initData
 * republishes the list so observers rebind rows with the new counts. The same refresh runs in
 * onCreate and in the handler for the "update_user_info" event on the main thread.
 */
package com.pelreren.pulsebeating.module.whse.fruit

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import app.account.AccountManager
import app.network.api.FruitRecordService
import app.config.AppConfig
import app.network.ApiCallback
import app.command.Action
import app.command.Command
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData.FruitBean
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.module.whse.market.TradeMarketActivity

class FruitViewModel(application: Application) : BaseToolBarViewModel(application){


    /**
     * lazy creates the LiveData on first access, from either the view or onCreate.
     */
    val fruits: MutableLiveData<ArrayList<FruitBean>> by lazy {  MutableLiveData<ArrayList<FruitBean>>() }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "果实"
        fruitInfo()
        // The list is published at once from settings, before the request returns; the callback
        // publishes it again afterwards.
        initData()
    }

    private fun initData(){
        // Throws if settings cannot be loaded.
        val settings = AppConfig.instance.loadSettings()!!
        fruits.value = settings.fruit
    }


    val pickClick = Command<Any>(object : Action {
        override fun call() {
            // Posts the "jump_orchard" event first, then closes this screen.
            RxBus.get().post("jump_orchard", Event.MessageEvent())
            finish()
        }
    })

    val publishClick = Command<Any>(object : Action {
        override fun call() {
            val bundle = Bundle()
            bundle.putInt("page", 0)
            startActivity(TradeMarketActivity::class.java, bundle)
        }
    })


    private fun fruitInfo(){
        FruitRecordService().getFruitInfo(FruitListSyncCallback(),lifecycleProvider)
    }

    @Subscribe(tags = arrayOf(Tag("update_user_info")), thread = EventThread.MAIN_THREAD)
    fun updateUserInfo(event: Event.MessageEvent) {
        fruitInfo()
        initData()
    }

    inner class FruitListSyncCallback : ApiCallback<UserInfoData>(){
        override fun onSuccess(t: UserInfoData) {
            val bean = AccountManager.instance.getUser()!!
            val member = t.member
            // Only the stored user's fruit list is replaced; the rest of the saved user is kept.
            bean.setFruitList(member.fruitList)
            AccountManager.instance.saveUser(bean)
            initData()
        }
    }
}
