/*
 * Calls the funfair endpoints: a ranking list for a stage, starting a play with a number of
 * fruits, fetching the current funfair state, and paging through the user's own play records.
 * Every method follows one path. Its arguments go into a HashMap or null, BaseRequestBody turns
 * that into a RequestBody and FunfairApi posts it. convert unwraps the BaseResp, and execute
 * delivers the payload to the ApiCallback tied to the lifecycle provider. startFunfair and
 * getFunfair both yield FunfairData, so one callback type can handle either.
 */
package app.network.api

import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.bean.PersonPlayRecordBean
import com.pelreren.pulsebeating.model.vo.result.FunfairData
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.pelreren.pulsebeating.model.vo.result.RankingListData
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class FunfairService {
    private val funfairApi = ServiceLocator.createService(FunfairApi::class.java)

    interface FunfairApi {
        @POST("api/funfair/order/list/list")
        fun getRankingList(@Body body: RequestBody): Observable<BaseResp<RankingListData>>

        @POST("api/funfair/order/list/start")
        fun startFunfair(@Body body: RequestBody): Observable<BaseResp<FunfairData>>

        @POST("api/funfair/order/list/personalList")
        fun getPersonPlayRecords(@Body body: RequestBody): Observable<BaseResp<ListData<PersonPlayRecordBean>>>

        @POST("api/funfair/order/list/get")
        fun getFunfair(@Body body: RequestBody): Observable<BaseResp<FunfairData>>
    }

    fun getRankingList(
            stageId: Int,
            subscriberHelper: ApiCallback<RankingListData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {

        val paramMap = HashMap<String, Any>()
        // stageId is sent as given. Nothing here checks it against known stages.
        paramMap["stageId"] = stageId

        funfairApi.getRankingList(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun startFunfair(
            fruitNum: Int,
            subscriberHelper: ApiCallback<FunfairData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val paramMap = HashMap<String, Any>()
        // fruitNum passes through unchanged as an Int, so zero or negative counts reach the server
        // as they are.
        paramMap["fruitNum"] = fruitNum

        funfairApi.startFunfair(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun getFunfair(
            subscriberHelper: ApiCallback<FunfairData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        // The current state needs no input, so the body is built from null.
        funfairApi.getFunfair(BaseRequestBody(null).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun getPersonPlayRecords(
            paging: Int,
            limit: Int,
            stageId: Int,
            pelrerenRxSubscriberHelper: ApiCallback<ListData<PersonPlayRecordBean>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {

        val paramMap = HashMap<String, Any>()
        // This uses the same stageId key as the ranking call, alongside paging and limit. For
        // example, paging 2, limit 10 and stageId 5 send all three as Ints.
        paramMap["paging"] = paging
        paramMap["limit"] = limit
        paramMap["stageId"] = stageId

        funfairApi.getPersonPlayRecords(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }
}
