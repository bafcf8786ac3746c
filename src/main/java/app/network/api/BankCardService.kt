/*
 * Wraps the bank card endpoints: listing a page of cards, adding a card and deleting one. Each
 * method packs its arguments into a HashMap, wraps that in BaseRequestBody, posts it through
 * BankCardApi and passes the Observable to execute with the given callback and lifecycle provider.
 * Listing uses convert, so its callback receives the ListData payload. Add and delete use
 * handleResult and keep the full BaseResp, and they take a BaseObserver rather than an
 * ApiCallback.
 */
package app.network.api

import c.q.a.rx.BaseObserver
import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import app.rx.handleResult
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.bean.BankCardBean
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class BankCardService {
    /**
     * The proxy is created once per service instance and shared by all three calls.
     */
    private val bankCardApi = ServiceLocator.createService(BankCardApi::class.java)

    interface BankCardApi {
        @POST("api/user/bank/list/get")
        fun getBankCardList(@Body body: RequestBody): Observable<BaseResp<ListData<BankCardBean>>>

        @POST("api/user/bank/list/add")
        fun addBankCard(@Body body: RequestBody): Observable<BaseResp<Any?>>

        @POST("api/user/bank/list/del")
        fun deleteBankCard(@Body body: RequestBody): Observable<BaseResp<Any?>>
    }

    fun getBankCardList(
            paging: Int,
            limit: Int,
            pelrerenRxSubscriberHelper: ApiCallback<ListData<BankCardBean>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val paramMap = HashMap<String, Any>()
        // paging and limit are sent unchanged as Int values. Nothing here checks their range.
        paramMap["paging"] = paging
        paramMap["limit"] = limit

        bankCardApi.getBankCardList(BaseRequestBody(paramMap).toRequestBody())
                .convert()
                .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
    }

    fun addBankCard(
            bankCode: String,
            bankName: String,
            openingBank: String,
            openingName: String,
            subscriberHelper: BaseObserver<BaseResp<Any?>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {

        val paramMap = HashMap<String, Any>()
        paramMap["bankCode"] = bankCode
        paramMap["bankName"] = bankName
        // openingBank is left out of the body whenever bankName equals the literal compared here.
        // For any other bank name it is sent, even when it is empty.
        if (bankName != "支付宝") {
            paramMap["openingBank"] = openingBank
        }
        paramMap["openingName"] = openingName

        bankCardApi.addBankCard(BaseRequestBody(paramMap).toRequestBody())
                .handleResult()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun deleteBankCard(
            id: Int,
            subscriberHelper: BaseObserver<BaseResp<Any?>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {

        val paramMap = HashMap<String, Any>()
        // Delete sends only the card id.
        paramMap["id"] = id

        bankCardApi.deleteBankCard(BaseRequestBody(paramMap).toRequestBody())
                .handleResult()
                .execute(subscriberHelper, lifecycleProvider)
    }
}
