/*
 * Fetches the user's task list and claims task rewards. Each method builds a body through
 * BaseRequestBody, calls one TaskApi endpoint, runs the result through convert and passes it to
 * execute with the caller's callback and lifecycle provider. The two reward methods build
 * identical single-field bodies and differ only in the endpoint they call. The api proxy is the
 * only state.
 */
package app.network.api

import com.trello.rxlifecycle3.LifecycleProvider
import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.result.RewardData
import com.pelreren.pulsebeating.model.vo.result.TaskData
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 * @Desc:网络请求入口，获取任务相关数据
 *
 */
class TaskService {

    /**
     * TaskApi proxy taken from ServiceLocator once for each TaskService instance.
     */
    val api: TaskApi =
        ServiceLocator.createService(TaskApi::class.java)

    /**
     * 获取任务列表
     * @param pelrerenRxSubscriberHelper ApiCallback<TaskData> 订阅返回数据
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun getTaskList(
        pelrerenRxSubscriberHelper: ApiCallback<TaskData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        // The list call takes no arguments, so null replaces the map.
        val requestBody = BaseRequestBody(null).toRequestBody()

        api.fetchTaskList(requestBody)
            .convert()
            .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }

    /**
     * 领取新手任务奖励
     * @param taskId String 任务ID
     * @param pelrerenRxSubscriberHelper ApiCallback<RewardData>
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun takeNoobReward(
        taskId: String,
        pelrerenRxSubscriberHelper: ApiCallback<RewardData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        // taskId is the only field. takeDailyReward sends the same body to a different path, so
        // which method is called decides which reward endpoint receives the ID.
        map["taskId"] = taskId

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.takeNoobReward(requestBody)
            .convert()
            .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }

    /**
     * 领取每日任务奖励
     * @param taskId String 任务ID
     * @param pelrerenRxSubscriberHelper ApiCallback<RewardData>
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun takeDailyReward(
        taskId: String,
        pelrerenRxSubscriberHelper: ApiCallback<RewardData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["taskId"] = taskId

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.takeDailyReward(requestBody)
            .convert()
            .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }


    /**
     * 描述：封装请求API
     */
    interface TaskApi {

        /**
         * Noob and daily rewards share the api/user/task prefix with the list, and all three reply
         * with a typed payload inside BaseResp.
         */
        @POST("api/user/task/noob/take")
        fun takeNoobReward(@Body body: RequestBody): Observable<BaseResp<RewardData>>

        @POST("api/user/task/daily/take")
        fun takeDailyReward(@Body body: RequestBody): Observable<BaseResp<RewardData>>

        @POST("api/user/task/list")
        fun fetchTaskList(@Body body: RequestBody): Observable<BaseResp<TaskData>>

    }
}
