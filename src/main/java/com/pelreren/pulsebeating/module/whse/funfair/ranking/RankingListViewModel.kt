/*
 * Holds a stage's ranking result for the screen. rankingList fetches it, stores the returned
 * member as the current user and broadcasts an update event. It then publishes the whole result to
 * rankingListData and copies the info entry's fields into observable fields for data binding.
 */
package com.pelreren.pulsebeating.module.whse.funfair.ranking

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import com.hwangjr.rxbus.RxBus
import app.network.ApiCallback
import app.network.api.FunfairService
import app.share.wechat.DateUtils
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.result.RankingListData

class RankingListViewModel(application: Application) : BaseToolBarViewModel(application) {
    companion object {
        const val FORMAT_YMD = "yyyy.MM.dd"
        const val FORMAT_MD = "MM.dd"
    }

    /**
     * The activity observes this, and each assignment starts its list refresh and prize checks.
     */
    val rankingListData: MutableLiveData<RankingListData> by lazy { MutableLiveData<RankingListData>() }
    val gameTime: ObservableField<String> by lazy { ObservableField<String>() }
    val nickName: ObservableField<String> by lazy { ObservableField<String>() }
    val code: ObservableField<String> by lazy { ObservableField<String>() }
    val avatar: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * gameTime joins createTime, formatted with the year, to maxEndTime, formatted as month and
     * day only, giving the shape yyyy.MM.dd-MM.dd.
     */
    private fun showData(bean: RankingListData.InfoBean) {
        code.set("ID：${bean.code}")
        nickName.set(bean.nickname)
        avatar.set(bean.avatar)
        gameTime.set(
            DateUtils.formatMillis(bean.createTime, FORMAT_YMD)
                    + "-"
                    + DateUtils.formatMillis(bean.maxEndTime, FORMAT_MD)
        )
    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "游戏榜单"
    }

    fun rankingList(stageId: Int) {
        FunfairService().getRankingList(stageId, object : ApiCallback<RankingListData>() {
            override fun onSuccess(t: RankingListData) {
                // The stored user is replaced with the response's member before the event is
                // posted, so listeners of the event read the refreshed user.
                AccountManager.instance.saveUser(t.member)
                RxBus.get().post("update_user_info", Event.MessageEvent())

                // Assigning the value fires the activity's observer first, which may open prize
                // dialogs; the bound fields are filled just after.
                rankingListData.value = t
                showData(t.info)
            }
        }, lifecycleProvider)
    }
}
