/*
 * Wraps the wallet endpoints: recharge, dong amount submission, balance withdrawal, and paged logs
 * of dong changes, balance changes and withdrawals. Each method builds a parameter map, or passes
 * a WithdrawRequestBody straight through, and wraps it in BaseRequestBody. It then posts that
 * through the WalletService proxy and runs it with convert() and execute, so the callback receives
 * only the payload. The three log calls take the same paging and limit pair and send both as Int.
 * getDongLog and getAmountLog also share the WalletRecordBean row type and differ only by path.
 */
package app.network.api

import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import com.trello.rxlifecycle3.LifecycleProvider
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.bean.RechargeBean
import com.pelreren.pulsebeating.model.vo.bean.WalletRecordBean
import com.pelreren.pulsebeating.model.vo.bean.WithdrawRecordBean
import com.pelreren.pulsebeating.model.vo.requestbody.WithdrawRequestBody
import com.pelreren.pulsebeating.model.vo.result.InfoData
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class WalletApi {
    /**
     * Every wallet reply is a BaseResp. The log replies use ListData, and recharge wraps its
     * RechargeBean in InfoData.
     */
    interface WalletService {

        /**
         * 钱包充值
         */
        @POST("api/user/wallet/amount/recharge")
        fun recharge(@Body body: RequestBody): Observable<BaseResp<InfoData<RechargeBean>>>

        /**
         * 获取东币日志
         */
        @POST("api/user/wallet/log/dong")
        fun getDongLog(@Body body: RequestBody): Observable<BaseResp<ListData<WalletRecordBean>>>

        /**
         * 获取提现记录
         */
        @POST("api/user/wallet/amount/withdraw_log")
        fun getWithdrawLog(@Body body: RequestBody): Observable<BaseResp<ListData<WithdrawRecordBean>>>

        /**
         * 提交东币数量
         */
        @POST("api/user/wallet/dong/amount")
        fun getDongAmount(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        /**
         * 获取钱包日志
         */
        @POST("api/user/wallet/log/amount")
        fun getAmountLog(@Body body: RequestBody): Observable<BaseResp<ListData<WalletRecordBean>>>

        /**
         * 提交钱包余额提现
         * */
        @POST("api/user/wallet/amount/withdraw")
        fun withdraw(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>
    }

    /**
     * Built once per WalletApi instance and shared by every method.
     */
    val service = ServiceLocator.createService(WalletService::class.java)

    /**
     * 钱包充值
     */
    fun recharge(
        num: String,
        subscriberHelper: ApiCallback<InfoData<RechargeBean>>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            // num stays a String here, whereas getDongAmount sends its num as a Double.
            this["num"] = num
        }

        service.recharge(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 获取东币日志
     */
    fun getDongLog(
        paging: Int,
        limit: Int,
        subscriberHelper: ApiCallback<ListData<WalletRecordBean>>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            // paging and limit go as Int, unlike UserInfoApi.getMessageList, which sends them as
            // text.
            this["paging"] = paging
            this["limit"] = limit
        }

        service.getDongLog(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 获取提现记录
     */
    fun getWithdrawLog(
        paging: Int,
        limit: Int,
        subscriberHelper: ApiCallback<ListData<WithdrawRecordBean>>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            this["paging"] = paging
            this["limit"] = limit
        }

        // This uses the same map shape as getDongLog; only the path and the row type
        // WithdrawRecordBean differ.
        service.getWithdrawLog(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 提交东币数量
     */
    fun getDongAmount(
        num: Double,
        subscriberHelper: ApiCallback<UserInfoData>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            // The Double is stored unchanged, so a value such as 12.5 keeps its fraction in the
            // map.
            this["num"] = num
        }

        service.getDongAmount(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 获取钱包日志
     */
    fun getAmountLog(
        paging: Int,
        limit: Int,
        subscriberHelper: ApiCallback<ListData<WalletRecordBean>>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            this["paging"] = paging
            this["limit"] = limit
        }

        // This posts the same paging and limit map as getDongLog and returns the same
        // WalletRecordBean rows, but from the log/amount path.
        service.getAmountLog(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun withdraw(
            body: WithdrawRequestBody,
            subscriberHelper: ApiCallback<UserInfoData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        // As with AuthApi.register, the request object goes to BaseRequestBody as it is, with no
        // map built here.
        service.withdraw(BaseRequestBody(body).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

}
