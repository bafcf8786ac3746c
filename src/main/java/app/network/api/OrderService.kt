/*
 * Sends order requests: listing, detail, logistics, creation, cancelling and receipt. Each method
 * fills a new HashMap, wraps it with BaseRequestBody and toRequestBody, calls one OrderApi
 * endpoint and hands the Observable to execute with the caller's callback and lifecycle provider.
 * takeOrder goes through handleResult because its callback takes BaseResp<Any>. Every other method
 * goes through convert to reach a typed payload. createOrder is the only method whose body shape
 * depends on an argument value.
 */
package app.network.api

import com.trello.rxlifecycle3.LifecycleProvider
import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import app.rx.handleResult
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.bean.OrderBean
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailsBean
import com.pelreren.pulsebeating.model.vo.result.InfoData
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.pelreren.pulsebeating.model.vo.result.LogisticData
import com.pelreren.pulsebeating.model.vo.result.OrderData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 * @Desc:网络请求入口，获取用户订单相关数据服务类
 *
 */
class OrderService {

    /**
     * OrderApi proxy taken from ServiceLocator once for each OrderService instance.
     */
    val api: OrderApi =
        ServiceLocator.createService(OrderApi::class.java)

    /**
     * 获取订单列表
     * @param paging Int 当前页数
     * @param limit Int 查询条数
     * @param subscriberHelper ApiCallback<ListData<OrderBean>> 订阅返回数据
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun getOrderList(
        paging: Int, limit: Int,
        type: Int,
        subscriberHelper: ApiCallback<ListData<OrderBean>>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["paging"] = paging
        map["limit"] = limit
        // type is sent as given on every list request. Unlike in createOrder, no field here
        // depends on its value.
        map["type"] = type

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.fetchOrderList(requestBody)
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 获取订单详情
     * @param orderId String
     * @param subscriberHelper ApiCallback<InfoData<OrderDetailsBean>> 订阅返回数据
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun getOrderDetails(
        orderId: String,
        subscriberHelper: ApiCallback<InfoData<OrderDetailsBean>>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["orderId"] = orderId

        val requestBody = BaseRequestBody(map).toRequestBody()

        // convert hands the callback the InfoData<OrderDetailsBean> carried inside BaseResp.
        api.fetchOrderInfo(requestBody)
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 获取快递物流信息
     * @param orderId String
     * @param module String
     * @param pelrerenRxSubscriberHelper ApiCallback<LogisticData> 订阅返回数据
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun getExpressLogistics(
        orderId: String,
        module: String,
        pelrerenRxSubscriberHelper: ApiCallback<LogisticData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        // module is sent beside orderId. This endpoint sits under api/service, while the other
        // order calls sit under api/carriage.
        map["module"] = module

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.fetchExpressLogistics(requestBody)
            .convert()
            .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }

    /**
     * 创建订单
     * @param fid Int
     * @param type Int
     * @param fruitNum Int
     * @param addressId Int
     * @param subscriberHelper ApiCallback<OrderData> 订阅返回数据
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun createOrder(
        fid: Int, type: Int, addressId: Int,
        fruitNum: Int, subscribeTime: Long,
        subscriberHelper: ApiCallback<OrderData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["fid"] = fid
        map["type"] = type
        // In the signature addressId comes before fruitNum. Both are Int, so swapping them at a
        // call site still compiles; named arguments avoid this.
        map["fruitNum"] = fruitNum
        map["addressId"] = addressId
        // subscribeTime is sent only when type is 1 and is dropped for any other type, even if it
        // is nonzero. With subscribeTime=5000, type=1 sends five fields. type=2 sends four: fid,
        // type, fruitNum and addressId.
        if (type == 1) {
            map["subscribeTime"] = subscribeTime
        }

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.createOrder(requestBody)
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 取消订单
     * @param orderId String
     * @param subscriberHelper ApiCallback<UserInfoData> 订阅返回数据
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun cancelOrder(
        orderId: String,
        subscriberHelper: ApiCallback<UserInfoData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["orderId"] = orderId

        val requestBody = BaseRequestBody(map).toRequestBody()

        // Cancelling answers with UserInfoData, while takeOrder below answers with a bare
        // BaseResp<Any> and so uses handleResult.
        api.cancelOrder(requestBody)
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 收货订单
     * @param orderId String
     * @param subscriberHelper ApiCallback<BaseResp> 订阅返回数据
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun takeOrder(
        orderId: String,
        subscriberHelper: ApiCallback<BaseResp<Any>>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["orderId"] = orderId

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.takeOrder(requestBody)
            .handleResult()
            .execute(subscriberHelper, lifecycleProvider)
    }


    /**
     * 描述：封装请求API
     */
    interface OrderApi {

        /**
         * List, detail, cancel, take and create sit under api/carriage/order/list; logistics uses
         * api/service/express/order instead.
         */
        @POST("api/carriage/order/list/list")
        fun fetchOrderList(@Body body: RequestBody): Observable<BaseResp<ListData<OrderBean>>>

        @POST("api/carriage/order/list/info")
        fun fetchOrderInfo(@Body body: RequestBody): Observable<BaseResp<InfoData<OrderDetailsBean>>>

        @POST("api/carriage/order/list/cancel")
        fun cancelOrder(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        @POST("api/carriage/order/list/take")
        fun takeOrder(@Body body: RequestBody): Observable<BaseResp<Any>>

        @POST("api/service/express/order")
        fun fetchExpressLogistics(@Body body: RequestBody): Observable<BaseResp<LogisticData>>

        @POST("api/carriage/order/list/created")
        fun createOrder(@Body body: RequestBody): Observable<BaseResp<OrderData>>

    }
}
