/*
 * Backs the task center screen: it loads the newcomer tasks, daily tasks and slider images through
 * TaskService and publishes them into LiveData for the UI. Claiming a daily or newcomer reward
 * shows the reward, stores the returned member and posts an RxBus event. It then reloads the task
 * lists. Commands flip ObservableBooleans that data binding observes. A bus subscription flips
 * refreshTask so bound views reload. Every request passes lifecycleProvider from the base view
 * model.
 */
package com.pelreren.pulsebeating.module.whse.taskcenter

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import app.network.api.TaskService
import app.account.AccountManager
import app.network.ApiCallback
import app.command.Action
import app.command.Command
import app.log.LogHelper
import c.q.a.net.error.ApiException
import app.rx.showCenterToast
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.DailyBean
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.NoobBean
import com.pelreren.pulsebeating.model.vo.bean.SlideBean
import com.pelreren.pulsebeating.model.vo.result.RewardData
import com.pelreren.pulsebeating.model.vo.result.TaskData
import com.pelreren.pulsebeating.module.whse.shop.DongShopActivity

class TaskCenterModel(application: Application) : BaseToolBarViewModel(application) {

    //新手任务列表数据
    val newBeeTasks : MutableLiveData<List<NoobBean>> by lazy {
        MutableLiveData<List<NoobBean>> ()
    }

    //日常任务的数据集
    val dailyTasks : MutableLiveData<List<DailyBean>> by lazy {
        MutableLiveData<List<DailyBean>>()
    }

    //图片集
    val sliderImages : MutableLiveData<List<SlideBean>> by lazy {
        MutableLiveData<List<SlideBean>>()
    }

    //DataBinding 显示任务进度的
    val taskTips : ObservableField<String> by lazy {
        ObservableField<String>("已完成 0/0")
    }
    //同样也是DataBinding 用于判断日常任务列表是否展开
    val dailyOpen : ObservableBoolean by lazy {
        ObservableBoolean(true)
    }

    //同样也是DataBinding 用于判断新手任务列表是否展开
    val newBeeOpen:ObservableBoolean by lazy {
        ObservableBoolean(true)
    }

    //用于刷新TaskList的
    val refreshTask : ObservableBoolean by lazy {
        // Only the change of this value matters, not whether it is true or false. It starts false,
        // and each flip notifies the bound views.
        ObservableBoolean()
    }

    //前往VIP购买页面的
    val goToVip = Command<Any>(object : Action {
        override fun call() {
            startActivity(DongShopActivity::class.java)
        }
    })

    //日常任务点击事件
    val toggleDaily = Command<Any>(object : Action {
        override fun call() {
            dailyOpen.set(!dailyOpen.get())           //Databinding 直接set修改即可
        }
    })

    //新手任务点击事件
    val toggleNewBee = Command<Any>(object : Action {
        override fun call() {
            newBeeOpen.set(!newBeeOpen.get())
        }
    } )

    //这里是通知更新用户信息
    private fun updateUserInfo() {
        // Posts an empty MessageEvent. Only subscribers registered for this exact tag receive it.
        RxBus.get().post("update_user_info" , Event.MessageEvent())
    }

    /**
     * Claims the daily reward for taskId. The member is saved before the event is posted, so the
     * notice follows the stored update. initData then refetches the lists so the claimed task
     * shows its new state.
     */
    fun getDailyAward(taskId: String) {
        TaskService().takeDailyReward(taskId,object : ApiCallback<RewardData>() {

            override fun onSuccess(t: RewardData) {
                val rewardNumber = t.reward
                showCenterToast(rewardNumber)
                AccountManager.instance.saveUser(t.member)          //保存用户信息
                updateUserInfo()          //刷新用户信息
                initData()
            }
            // After the base handling, the error is only logged. The lists are not refetched.
            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                LogHelper.logInfo( "ERROR" , apiException.msg.toString()   )
            }
        },lifecycleProvider)
    }

    /**
     * Works like getDailyAward but does not override onError, so failures get only ApiCallback's
     * default handling.
     */
    fun getNewBeeAward(taskId: String) {
        TaskService().takeNoobReward(taskId , object :ApiCallback<RewardData>(){
            override fun onSuccess(t: RewardData) {
                val rewardNumber = t.reward
                showCenterToast(rewardNumber)
                AccountManager.instance.saveUser(t.member)
                updateUserInfo()
                initData()
            }
        },lifecycleProvider)
    }

    /**
     * 获取任务列表的
     */
    fun initData() {

        // One response replaces all three LiveData values together. If the request fails, none of
        // them changes.
        TaskService().getTaskList(object  : ApiCallback<TaskData>() {
            override fun onSuccess(t: TaskData) {
                newBeeTasks.value = t.noob
                dailyTasks.value = t.daily
                sliderImages.value =  t.slide
            }
        },lifecycleProvider)

    }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "任务中心"
    }



    /**
     * Runs on the main thread because flipping refreshTask triggers binding updates.
     * ObservableBoolean notifies only when its value changes, so toggling guarantees a
     * notification for every event.
     */
    @Subscribe(tags = [Tag("refresh_user_data")], thread = EventThread.MAIN_THREAD)
    fun refreshTask(event: Event.MessageEvent) {
        refreshTask.set(!refreshTask.get())          //通知刷新任务列表
    }
}
