/*
 * Wraps the app's general-purpose POST endpoints. Each public method packs its arguments into a
 * new HashMap, wraps it with BaseRequestBody and toRequestBody, calls the matching CommonApi
 * method and hands the resulting Observable to execute with the caller's callback and lifecycle
 * provider. Callbacks typed on BaseResp<Any> get the stream through handleResult, and those typed
 * on a payload class get it through convert. The only shared state is the api proxy built with the
 * instance. Calls have no required order, and each one sends its own request.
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
import com.pelreren.pulsebeating.model.vo.bean.RichTextBean
import com.pelreren.pulsebeating.model.vo.bean.ShareBean
import com.pelreren.pulsebeating.model.vo.result.AppConfigData
import com.pelreren.pulsebeating.model.vo.result.InfoData
import com.pelreren.pulsebeating.model.vo.result.PayData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import com.pelreren.pulsebeating.model.vo.result.VersionNewData
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 描述：网络请求入口，请求通用型接口
 */
class CommonService {

    /**
     * CommonApi proxy taken from ServiceLocator when the CommonService is constructed; every
     * method below sends its request through it.
     */
    val api: CommonApi =
        ServiceLocator.createService(CommonApi::class.java)

    /**
     * 绑定推送
     * @param skey 推送标识
     */
    fun bindJpush(skey: String, subscriber: ApiCallback<BaseResp<Any>>, lifecycleProvider: LifecycleProvider<*>) {
        // A new local map for each call, so two calls never write into the same body.
        val map = HashMap<String, Any>()
        // The push identifier goes out under the field name skey, the only field in this request.
        map["skey"] = skey

        // toRequestBody yields the okhttp3 RequestBody that every CommonApi method takes as its
        // @Body.
        val requestBody = BaseRequestBody(map).toRequestBody()

        // The callback expects BaseResp<Any>, with no typed payload, so the chain uses
        // handleResult rather than convert. Retrofit's Observable does no network work until
        // something subscribes to it.
        api.bindJpush(requestBody)
            .handleResult()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 获取应用配置
     */
    fun getAppConfig(
        subscriber: ApiCallback<AppConfigData>,
        lifecycleProvider: LifecycleProvider<*>
    ) {

        // No arguments are needed, so null is passed instead of a map; getNewVersion does the
        // same.
        val requestBody = BaseRequestBody(null).toRequestBody()

        // convert pairs the BaseResp<AppConfigData> stream with a callback typed on AppConfigData
        // itself.
        api.fetchAppConfig(requestBody)
            .convert()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 获取最新版本信息
     */
    fun getNewVersion(
        subscriberHelper: ApiCallback<VersionNewData>,
        lifecycleProvider: LifecycleProvider<*>
    ) {

        val requestBody = BaseRequestBody(null).toRequestBody()

        api.fetchNewVersion(requestBody)
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 获取富文本数据
     * @param key 富文本钥匙
     */
    fun getRichText(
        key: String, subscriber: ApiCallback<RichTextBean>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        // The rich-text key is sent under skey, the same field name bindJpush uses for its push
        // identifier, although the two requests go to different endpoints.
        map["skey"] = key

        val requestBody = BaseRequestBody(map).toRequestBody()

        // Same convert path as getAppConfig: the callback receives RichTextBean rather than the
        // BaseResp wrapping it.
        api.fetchDocumentInfo(requestBody)
            .convert()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 发送分享返回结果
     * @param id Int 分享数据ID
     * @param target String 接收人
     */
    fun sendShare(
        id: Int, target: String,
        subscriber: ApiCallback<BaseResp<Any>>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["id"] = id
        // The body carries exactly two fields: the numeric id and the target string, both as the
        // caller passed them.
        map["target"] = target

        val requestBody = BaseRequestBody(map).toRequestBody()

        // Reporting a share yields BaseResp<Any>, so handleResult is used here, while createShare
        // uses convert.
        api.sendShare(requestBody)
            .handleResult()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 创建分享数据
     * @param module String 分享模块
     * @param subscriberHelper ApiCallback<InfoData<ShareBean>>
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun createShare(
        module: String,
        subscriberHelper: ApiCallback<InfoData<ShareBean>>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        // The module string is the only field; the endpoint answers with InfoData<ShareBean>.
        map["module"] = module

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.createShare(requestBody)
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 发送验证码
     * @param mobile String 接收验证码的手机号
     * @param subscriber ApiCallback<BaseResp>
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun sendVerifyCode(
        mobile: String,
        subscriber: ApiCallback<BaseResp<Any>>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        // The phone number is sent under the field name target, not mobile; checkVerifyCode uses
        // the same field name for the same number.
        map["target"] = mobile

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.sendVerifyCode(requestBody)
            .handleResult()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 校验验证码
     * @param mobile String 接收验证码的手机号
     * @param code String 验证码
     * @param subscriber ApiCallback<BaseResp>
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun checkVerifyCode(
        mobile: String, code: String,
        subscriber: ApiCallback<BaseResp<Any>>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["target"] = mobile
        // Unlike sendVerifyCode, this body has two fields, target and code.
        map["code"] = code

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.checkVerifyCode(requestBody)
            .handleResult()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 调起微信支付
     * @param orderId String 商品订单编号
     * @param subscriberHelper ApiCallback<PayData>
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun payWechat(
        orderId: String,
        subscriberHelper: ApiCallback<PayData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        // orderId is the only field. payWechat, payAlipay and commitPaymentAmount build identical
        // bodies and differ only in endpoint and result type.
        map["orderId"] = orderId

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.commitWechatPayment(requestBody)
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 调起支付宝支付
     * @param orderId String 商品订单编号
     * @param subscriberHelper ApiCallback<PayData>
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun payAlipay(
        orderId: String,
        subscriberHelper: ApiCallback<PayData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["orderId"] = orderId

        val requestBody = BaseRequestBody(map).toRequestBody()

        api.commitAlipayPayment(requestBody)
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 提交余额支付
     * @param orderId String 商品订单编号
     * @param subscriberHelper ApiCallback<UserInfoData>
     * @param lifecycleProvider LifecycleProvider<*>
     */
    fun commitPaymentAmount(
        orderId: String,
        subscriberHelper: ApiCallback<UserInfoData>,
        lifecycleProvider: LifecycleProvider<*>,
    ) {

        val map = HashMap<String, Any>()
        map["orderId"] = orderId

        val requestBody = BaseRequestBody(map).toRequestBody()

        // Balance payment answers with UserInfoData instead of PayData, so its callback is typed
        // on the user data.
        api.commitAmountPayment(requestBody)
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }


    /**
     * Retrofit declarations. Each method takes a prebuilt RequestBody as the POST body and returns
     * an Observable of BaseResp wrapping that endpoint's result type. The paths are relative, with
     * no leading slash.
     */
    interface CommonApi {

        /**
         * The three payment endpoints share the api/service/payment prefix and differ only in the
         * last path segments.
         */
        @POST("api/service/payment/amount/commit")
        fun commitAmountPayment(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        @POST("api/service/payment/ali/commit")
        fun commitAlipayPayment(@Body body: RequestBody): Observable<BaseResp<PayData>>

        @POST("api/service/payment/wechat/commit")
        fun commitWechatPayment(@Body body: RequestBody): Observable<BaseResp<PayData>>

        /**
         * The send and check endpoints share the verify/code prefix, and both reply with
         * BaseResp<Any>.
         */
        @POST("api/service/verify/code/send")
        fun sendVerifyCode(@Body body: RequestBody): Observable<BaseResp<Any>>

        @POST("api/service/verify/code/check")
        fun checkVerifyCode(@Body body: RequestBody): Observable<BaseResp<Any>>

        @POST("api/service/config/document/info")
        fun fetchDocumentInfo(@Body body: RequestBody): Observable<BaseResp<RichTextBean>>

        @POST("api/service/app/config")
        fun fetchAppConfig(@Body body: RequestBody): Observable<BaseResp<AppConfigData>>

        @POST("api/service/config/version/new")
        fun fetchNewVersion(@Body body: RequestBody): Observable<BaseResp<VersionNewData>>

        @POST("api/service/share/create")
        fun createShare(@Body body: RequestBody): Observable<BaseResp<InfoData<ShareBean>>>

        @POST("api/service/share/send")
        fun sendShare(@Body body: RequestBody): Observable<BaseResp<Any>>

        @POST("api/service/jpush/bind")
        fun bindJpush(@Body body: RequestBody): Observable<BaseResp<Any>>


    }
}
