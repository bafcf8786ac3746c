/*
 * Fetches the VIP store's goods and creates VIP orders. Each method builds a request body through
 * BaseRequestBody, calls one StoreApi endpoint, runs the result through convert and hands it to
 * execute with the caller's callback and lifecycle provider. Both callbacks are typed on their
 * payload class, so handleResult is not used here.
 */
package app.network.api

import com.trello.rxlifecycle3.LifecycleProvider
import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.result.StoreVipData
import com.pelreren.pulsebeating.model.vo.result.VipOrderResultData
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 * @Desc:网络请求入口，获取VIP商店数据
 *
 */
class StoreService {

    /**
     * StoreApi proxy taken from ServiceLocator once for each StoreService instance.
     */
    val api: StoreApi =
        ServiceLocator.createService(StoreApi::class.java)

    /**
     * 获取商店VIP商品
     * @param pelrerenRxSubscriberHelper ApiCallback<StoreVipData> 订阅返回数据
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun getStoreGoods(
        pelrerenRxSubscriberHelper: ApiCallback<StoreVipData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        // An empty string is passed instead of a map. The other argument-free calls in these
        // services, getAppConfig, getNewVersion and getTaskList, pass null.
        val requestBody = BaseRequestBody("").toRequestBody()

        api.fetchStoreGoods(requestBody)
            .convert()
            .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }

    /**
     * 创建VIP订单
     * @param gid 商品ID
     * @param num 购买数量
     * @param pelrerenRxSubscriberHelper ApiCallback<VipOrderResultData> 订阅返回数据
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun createVipOrder(
        gid: Int, num: Int, dong: Boolean,
        pelrerenRxSubscriberHelper: ApiCallback<VipOrderResultData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["gid"] = gid
        map["num"] = num
        // All three parameters are sent under their own names: gid, num and dong.
        map["dong"] = dong

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.createVipOrder(requestBody)
            .convert()
            .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }


    /**
     * 描述：封装请求API
     */
    interface StoreApi {

        /**
         * Both endpoints sit under api/store and reply with a typed payload inside BaseResp.
         */
        @POST("api/store/goods/list")
        fun fetchStoreGoods(@Body body: RequestBody): Observable<BaseResp<StoreVipData>>

        @POST("api/store/order/create")
        fun createVipOrder(@Body body: RequestBody): Observable<BaseResp<VipOrderResultData>>

    }
}
