/*
 * Reads fruit data: a paged log of records for one fruit id, and the user's fruit info. Both
 * methods build a BaseRequestBody and post it through FruitRecordApi. They unwrap the BaseResp
 * with convert and pass the payload to the caller's ApiCallback through execute, which also takes
 * the lifecycle provider.
 */
package app.network.api

import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.bean.FruitRecordBean
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class FruitRecordService {
    private val fruitApi = ServiceLocator.createService(FruitRecordApi::class.java)

    interface FruitRecordApi {
        @POST("api/user/fruit/log/single")
        fun getFruitRecords(@Body body: RequestBody): Observable<BaseResp<ListData<FruitRecordBean>>>

        @POST("api/user/fruit/info")
        fun getFruitInfo(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>
    }

    fun getFruitRecords(
            fid: Int,
            paging: Int,
            limit: Int,
            subscriberHelper: ApiCallback<ListData<FruitRecordBean>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {

        // All three filters are always sent, including zeros. For example, fid 3, paging 1 and
        // limit 20 give a body with those three Int entries.
        val paramMap = HashMap<String, Any>()
        paramMap["paging"] = paging
        paramMap["fid"] = fid
        paramMap["limit"] = limit

        fruitApi.getFruitRecords(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun getFruitInfo(
            subscriberHelper: ApiCallback<UserInfoData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        // Info takes no arguments, so the body is built from null.
        fruitApi.getFruitInfo(BaseRequestBody(null).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }
}
