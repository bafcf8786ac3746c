/*
 * Holds the orchard screen's bindable state: the signed-in user's name and avatar, read from
 * AccountManager on onCreate and again on an update_user_info bus event, plus the results of the
 * rich-text and labour requests. Click commands open login or flip dialog flags. refreshData is
 * flipped whenever user or orchard data changes, so observers know to reload. A successful labour
 * request also posts refresh_user_data on RxBus.
 */
package com.pelreren.pulsebeating.module.orchard

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.command.Action
import app.command.Command
import app.network.api.CommonService
import app.network.api.OrchardService
import app.account.AccountManager
import app.network.ApiCallback
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.OrchardMemberBean
import com.pelreren.pulsebeating.model.vo.bean.RichTextBean
import com.pelreren.pulsebeating.model.vo.result.LabourInfoData
import com.pelreren.pulsebeating.module.user.login.LoginActivity

class OrchardViewModel(application: Application) : BaseViewModel(application) {

    val userName: ObservableField<String> by lazy {
        ObservableField()
    }

    val avatarUrl: ObservableField<String> by lazy {
        ObservableField()
    }
    val orchardMember: ObservableField<OrchardMemberBean> by lazy {
        ObservableField()
    }
    val ripeNum: ObservableInt = ObservableInt(0)
    val labourData: MutableLiveData<LabourInfoData> by lazy {
        MutableLiveData<LabourInfoData>()
    }
    val requestRuleDialog: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }
    val requestFilterDialog: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }

    val richText: ObservableField<RichTextBean> by lazy {
        ObservableField()
    }

    val refreshData: ObservableBoolean by lazy {
        ObservableBoolean()
    }

    private fun initData() {
        val user = AccountManager.instance.getUser()
        // With no signed-in user, the name falls back to the placeholder text and the avatar URL
        // to an empty string.
        val nickName = user?.nickname ?: "请登录"
        userName.set(nickName)
        val url = user?.avatar ?: ""
        avatarUrl.set(url)
    }

    fun getRichText(code: String){
        CommonService().getRichText(code,object :ApiCallback<RichTextBean>(){
            // Only success is handled here, so a failed request leaves richText at its previous
            // value.
            override fun onSuccess(data: RichTextBean) {
                richText.set(data)
            }
        },lifecycleProvider)
    }

    fun labour(id: Int, species: Int) {
        OrchardService().getLabourInfo(id, species, object : ApiCallback<LabourInfoData>() {
            override fun onSuccess(data: LabourInfoData) {
                // After the result is stored, refresh_user_data is posted so subscribers to that
                // tag reload user data.
                labourData.value = data
                //通知数据更新
                RxBus.get().post("refresh_user_data", Event.MessageEvent())
            }
        }, lifecycleProvider)
    }

    val loginClick = Command<Any>(Action {
        // Does nothing when a user is already logged in.
        if (!AccountManager.instance.isLoggedIn()) {
            startActivity(LoginActivity::class.java)
        }
    })

    val ruleClick = Command<Any>(Action {
        // ObservableBoolean notifies only when its value changes, so flipping it rather than
        // setting it true gives observers a callback on every click.
        requestRuleDialog.set(!requestRuleDialog.get())
    })
    val filterClick = Command<Any>(Action {
        requestFilterDialog.set(!requestFilterDialog.get())
    })

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    @Subscribe(tags = [Tag("update_user_info")], thread = EventThread.MAIN_THREAD)
    fun updateUserInfo(event: Event.MessageEvent) {
        initData()
        refreshData.set(!refreshData.get())
    }

    @Subscribe(tags = [Tag("update_orchard_data")], thread = EventThread.MAIN_THREAD)
    fun updateData(event: Event.MessageEvent){
        refreshData.set(!refreshData.get())
    }
}
