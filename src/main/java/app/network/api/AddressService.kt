/*
 * Wraps the address endpoints so callers pass plain arguments and a callback and never handle
 * request bodies. Each public method wraps its input in BaseRequestBody, turns it into an okhttp
 * RequestBody, posts it through the AddressApi proxy, and hands the resulting Observable to
 * execute with the caller's callback and lifecycle provider. Create, edit and delete go through
 * handleResult and deliver the whole BaseResp. Listing goes through convert and delivers only the
 * ListData payload, which matches its callback type.
 */
package app.network.api

import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import app.rx.handleResult
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.bean.AddressBean
import com.pelreren.pulsebeating.model.vo.requestbody.AddressCreateRequestBody
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class AddressService {

    /**
     * Created once when the service is constructed and reused by every call below.
     */
    private val addressApi = ServiceLocator.createService(AddressApi::class.java)

    interface AddressApi {
        @POST("api/user/info/address/list")
        fun listAddresses(@Body body: RequestBody): Observable<BaseResp<ListData<AddressBean>>>

        @POST("api/user/info/address/create")
        fun createAddress(@Body body: RequestBody): Observable<BaseResp<Any?>>

        @POST("api/user/info/address/delete")
        fun deleteAddress(@Body body: RequestBody): Observable<BaseResp<Any?>>

        @POST("api/user/info/address/edit")
        fun editAddress(@Body body: RequestBody): Observable<BaseResp<Any?>>
    }

    fun createAddress(
            body: AddressCreateRequestBody,
            subscriberHelper: ApiCallback<BaseResp<Any?>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        addressApi.createAddress(BaseRequestBody(body).toRequestBody())
                .handleResult()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun editAddress(
            body: AddressCreateRequestBody,
            subscriberHelper: ApiCallback<BaseResp<Any?>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        addressApi.editAddress(BaseRequestBody(body).toRequestBody())
                .handleResult()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun deleteAddress(
            id: Int,
            subscriberHelper: ApiCallback<BaseResp<Any?>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        // The delete body carries only the address id, so id 7 becomes a map with the single entry
        // id=7.
        val paramMap = HashMap<String, Any>()
        paramMap["id"] = id

        addressApi.deleteAddress(BaseRequestBody(paramMap).toRequestBody())
                .handleResult()
                .execute(subscriberHelper, lifecycleProvider)

    }

    fun listAddresses(
            subscriberHelper: ApiCallback<ListData<AddressBean>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        // Listing takes no caller data. BaseRequestBody is built from null rather than a map, so
        // no filter or paging is sent.
        addressApi.listAddresses(BaseRequestBody(null).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }
}
