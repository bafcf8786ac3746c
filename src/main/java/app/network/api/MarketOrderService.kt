/*
 * Drives the fruit market: querying open orders with optional filters, listing the user's own
 * orders, reading an order's details, and placing, buying from and cancelling orders. Each method
 * builds a HashMap of arguments, wraps it in BaseRequestBody, posts it through MarketOrderApi and
 * passes the Observable to execute with the callback and lifecycle provider. Unlike the other
 * services, numeric fields here are converted to strings before they go into the map. Every method
 * except cancelOrder uses convert and delivers the unwrapped payload. cancelOrder uses
 * handleResult and delivers the whole BaseResp.
 */
package app.network.api

import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import app.rx.handleResult
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.bean.BuyFruitParamBean
import com.pelreren.pulsebeating.model.vo.bean.OrderDetailBean
import com.pelreren.pulsebeating.model.vo.result.ChangeUserData
import com.pelreren.pulsebeating.model.vo.result.FruitData
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class MarketOrderService {
    private val marketOrderApi = ServiceLocator.createService(MarketOrderApi::class.java)

    interface MarketOrderApi {
        @POST("api/Market/order/list/add")
        fun addOrder(@Body body: RequestBody): Observable<BaseResp<ChangeUserData>>

        @POST("api/Market/order/list/get")
        fun getOrder(@Body body: RequestBody): Observable<BaseResp<FruitData>>

        @POST("api/Market/order/list/userOrder")
        fun getUserOrders(@Body body: RequestBody): Observable<BaseResp<FruitData>>

        @POST("api/Market/order/list/userOrderDetails")
        fun getUserOrderDetails(@Body body: RequestBody): Observable<BaseResp<ArrayList<OrderDetailBean>>>

        @POST("api/Market/order/list/buy")
        fun buyFruit(@Body body: RequestBody): Observable<BaseResp<ChangeUserData>>

        @POST("api/Market/order/list/cancel")
        fun cancelOrder(@Body body: RequestBody): Observable<BaseResp<Any?>>
    }

    /**
     * This queries the market order list through the getOrder endpoint, not getUserOrders, and
     * shares the FruitData result type with it.
     */
    fun queryFruitOrders(
            buyFruitParamBean: BuyFruitParamBean,
            subscriberHelper: ApiCallback<FruitData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        // Zero counts as "not set" for every filter. A field equal to 0, 0L or 0F is left out, and
        // any other value is sent as its string. For example, priceStart 0F with priceEnd 12.5F
        // sends only priceEnd, as "12.5". A filter whose real value is zero is never sent.
        val paramMap = HashMap<String, Any>()
        if (buyFruitParamBean.paging != 0) paramMap["paging"] = buyFruitParamBean.paging.toString()
        if (buyFruitParamBean.limit != 0) paramMap["limit"] = buyFruitParamBean.limit.toString()
        if (buyFruitParamBean.priceSort != 0) paramMap["priceSort"] =
                buyFruitParamBean.priceSort.toString()
        if (buyFruitParamBean.orderType != 0) paramMap["orderType"] =
                buyFruitParamBean.orderType.toString()
        if (buyFruitParamBean.createTimeStart != 0L) paramMap["createTimeStart"] =
                buyFruitParamBean.createTimeStart.toString()
        if (buyFruitParamBean.createTimeEnd != 0L) paramMap["createTimeEnd"] =
                buyFruitParamBean.createTimeEnd.toString()
        if (buyFruitParamBean.fid != 0) paramMap["fid"] = buyFruitParamBean.fid.toString()
        if (buyFruitParamBean.priceStart != 0F) paramMap["priceStart"] =
                buyFruitParamBean.priceStart.toString()
        if (buyFruitParamBean.priceEnd != 0F) paramMap["priceEnd"] =
                buyFruitParamBean.priceEnd.toString()

        marketOrderApi.getOrder(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }


    fun getOrderDetails(
            orderId: String,
            subscriberHelper: ApiCallback<ArrayList<OrderDetailBean>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {

        val paramMap = HashMap<String, Any>()
        // Details are looked up by the orderId string alone. The result is a list of
        // OrderDetailBean rather than a single item.
        paramMap["orderId"] = orderId


        marketOrderApi.getUserOrderDetails(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)

    }

    fun addOrder(
            orderType: Int,
            fruitNum: Int,
            fid: Int,
            fruitPrice: Double,
            pelrerenRxSubscriberHelper: ApiCallback<ChangeUserData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val paramMap = HashMap<String, Any>()
        // All four fields are always sent, each as a string.
        paramMap["orderType"] = orderType.toString()
        paramMap["fruitNum"] = fruitNum.toString()
        paramMap["fid"] = fid.toString()
        // fruitPrice goes through Double.toString, so 10.0 is sent as "10.0" and 1.5 as "1.5".
        paramMap["fruitPrice"] = fruitPrice.toString()

        marketOrderApi.addOrder(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }

    fun buyFruit(
            orderType: Int,
            fruitNum: String,
            orderId: String,
            pelrerenRxSubscriberHelper: ApiCallback<ChangeUserData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val paramMap = HashMap<String, Any>()
        paramMap["orderType"] = orderType.toString()
        // fruitNum and orderId arrive as strings and are sent unchanged. Only orderType is
        // converted.
        paramMap["fruitNum"] = fruitNum
        paramMap["orderId"] = orderId

        marketOrderApi.buyFruit(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }

    fun getUserOrders(
            orderType: Int,
            orderStatus: Int,
            createTimeStart: Long,
            createTimeEnd: Long,
            fid: String,
            paging: Int,
            limit: Int,
            subscriberHelper: ApiCallback<FruitData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val paramMap = HashMap<String, Any>()
        // orderType 0 means no type filter and is left out.
        if (orderType != 0) {
            paramMap["orderType"] = orderType.toString()
        }
        // orderStatus uses -1 as its unset value instead of 0, so status 0 is still sent as "0".
        if (orderStatus != -1) {
            paramMap["orderStatus"] = orderStatus.toString()
        }
        // The remaining fields are sent unconditionally. For example, createTimeStart 0 is sent as
        // "0" rather than left out, and fid passes through as the caller's string.
        paramMap["createTimeStart"] = createTimeStart.toString()
        paramMap["createTimeEnd"] = createTimeEnd.toString()
        paramMap["fid"] = fid
        paramMap["paging"] = paging.toString()
        paramMap["limit"] = limit.toString()

        marketOrderApi.getUserOrders(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun cancelOrder(
            orderId: String,
            subscriberHelper: ApiCallback<BaseResp<Any?>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val paramMap = HashMap<String, Any>()
        // Cancel sends only the orderId. Its callback takes the full BaseResp because of
        // handleResult.
        paramMap["orderId"] = orderId

        marketOrderApi.cancelOrder(BaseRequestBody(paramMap).toRequestBody())
                .handleResult()
                .execute(subscriberHelper, lifecycleProvider)
    }
}
