/*
 * Wraps the account endpoints (WeChat login, bind and unbind, password login, registration,
 * password reset and logout) in one-call methods. Each method packs its arguments into a map or a
 * request object, wraps that in BaseRequestBody, turns it into an OkHttp RequestBody and posts it
 * through the Retrofit AuthService proxy held in service. The resulting Observable goes through
 * convert() when the callback takes the payload type UserInfoData, or handleResult() when it takes
 * the whole BaseResp<Any?>. Then execute receives the callback and lifecycle provider. The class
 * holds no state other than that proxy, so the methods can be called in any order.
 */
package app.network.api

import c.q.a.util.Md5Util
import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import app.rx.handleResult
import com.trello.rxlifecycle3.LifecycleProvider
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.requestbody.RegisterRequestBody
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class AuthApi {

    /**
     * Retrofit declaration of the auth endpoints: each is a POST with one RequestBody as its body,
     * and each reply is typed as a BaseResp envelope.
     */
    interface AuthService {
        @POST("api/user/auth/login/wechat")
        fun loginWechat(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        @POST("api/user/auth/logout/commit")
        fun logoutCommit(@Body body: RequestBody): Observable<BaseResp<Any?>>

        @POST("api/user/auth/register/commit")
        fun registerCommit(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        @POST("api/user/auth/reset/commit")
        fun resetCommit(@Body body: RequestBody): Observable<BaseResp<Any?>>

        @POST("api/user/auth/login/commit")
        fun loginCommit(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        @POST("api/user/auth/bind/wechat")
        fun bindWechat(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        @POST("api/user/auth/unbind/wechat")
        fun unbindWechat(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>
    }

    /**
     * Proxy built once, when the AuthApi instance is constructed. Every method below posts through
     * it.
     */
    val service = ServiceLocator.createService(AuthService::class.java)

    fun bindWechat(code: String, subscriber: ApiCallback<UserInfoData>, lifecycleProvider: LifecycleProvider<*>) {
        // The WeChat authorization code is the only field. loginWechat sends the same one-key map
        // to a different path.
        val params = HashMap<String, Any>().apply {
            this["code"] = code
        }
        service
                .bindWechat(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriber, lifecycleProvider)
    }

    fun unbindWechat(subscriber: ApiCallback<UserInfoData>, lifecycleProvider: LifecycleProvider<*>) {

        // With no parameters, BaseRequestBody is built with null, the same as in logout.
        service
                .unbindWechat(BaseRequestBody(null).toRequestBody())
                .convert()
                .execute(subscriber, lifecycleProvider)
    }

    fun loginWechat(code: String, subscriber: ApiCallback<UserInfoData>, lifecycleProvider: LifecycleProvider<*>) {
        val params = HashMap<String, Any>().apply {
            this["code"] = code
        }
        service
                .loginWechat(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriber, lifecycleProvider)
    }

    /**
     * Unlike the login calls, the callback here receives the whole BaseResp, so handleResult() is
     * used instead of convert().
     */
    fun logout(
            subscriberHelper: ApiCallback<BaseResp<Any?>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        service
                .logoutCommit(BaseRequestBody(null).toRequestBody())
                .handleResult()
                .execute(subscriberHelper, lifecycleProvider)
    }

    fun register(
            requestBody: RegisterRequestBody,
            subscriber: ApiCallback<UserInfoData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        // The RegisterRequestBody object is handed to BaseRequestBody as it is; no map is built
        // here.
        service
                .registerCommit(BaseRequestBody(requestBody).toRequestBody())
                .convert()
                .execute(subscriber, lifecycleProvider)
    }

    fun resetPassword(
            account: String,
            password: String,
            code: String,
            subscriber: ApiCallback<BaseResp<Any?>>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val params = HashMap<String, Any>().apply {
            this["account"] = account
            // Only the MD5 of the new password is put in the map. The account and verification
            // code are sent as given.
            this["password"] = Md5Util.md5(password)
            this["code"] = code
        }

        service
                .resetCommit(BaseRequestBody(params).toRequestBody())
                .handleResult()
                .execute(subscriber, lifecycleProvider)
    }

    fun loginByPassword(
            type: String,
            account: String,
            password: String,
            subscriber: ApiCallback<UserInfoData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val params = HashMap<String, Any>().apply {
            this["type"] = type
            this["account"] = account
            // type and account are passed through untouched. The password is replaced by its MD5,
            // the same way resetPassword handles it.
            this["password"] = Md5Util.md5(password)
        }

        service
                .loginCommit(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriber, lifecycleProvider)
    }

}
