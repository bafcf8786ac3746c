/*
 * Groups the signed-in user's account calls: real-name verification, payment and login password
 * changes, invited-friend and message lists, message detail, feedback reports and a refresh of the
 * auth info. Every method follows one path. It builds a parameter map (or passes null when there
 * are no parameters), wraps it in BaseRequestBody and posts it through the UserInfoService proxy.
 * The reply then goes through convert() to the payload type, or through handleResult() when the
 * callback wants the full BaseResp<Any?>, before execute runs it. Passwords are put in the maps
 * only as MD5 results, and optional fields are omitted rather than stored as null.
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
import com.pelreren.pulsebeating.model.vo.bean.FriendBean
import com.pelreren.pulsebeating.model.vo.result.CertInfoData
import com.pelreren.pulsebeating.model.vo.result.ChangeUserData
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.pelreren.pulsebeating.model.vo.result.MessageData
import com.pelreren.pulsebeating.model.vo.result.MsgDetailsData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class UserInfoApi {
    interface UserInfoService {
        @POST("api/user/auth/info/pull")
        fun pullAuthInfo(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        @POST("api/user/info/real/commit")
        fun submitRealInfo(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        @POST("api/user/info/real/info")
        fun getRealInfo(@Body body: RequestBody): Observable<BaseResp<CertInfoData>>

        @POST("api/user/info/change/security")
        fun changeSecurity(@Body body: RequestBody): Observable<BaseResp<ChangeUserData>>

        @POST("api/user/info/message/list")
        fun getMessageList(@Body body: RequestBody): Observable<BaseResp<MessageData>>

        @POST("api/user/info/message/info")
        fun getMessageInfo(@Body body: RequestBody): Observable<BaseResp<MsgDetailsData>>

        @POST("api/user/info/change/password")
        fun changePassword(@Body body: RequestBody): Observable<BaseResp<Any?>>

        @POST("api/user/invite/relation/list")
        fun getFriendRelations(@Body body: RequestBody): Observable<BaseResp<ListData<FriendBean>>>

        @POST("api/user/info/change/payment")
        fun changePayment(@Body body: RequestBody): Observable<BaseResp<Any?>>

        @POST("api/user/info/report/commit")
        fun submitReport(@Body body: RequestBody): Observable<BaseResp<Any?>>
    }

    /**
     * One proxy per UserInfoApi instance, built at construction and used by every method.
     */
    val service = ServiceLocator.createService(UserInfoService::class.java)

    /**
     * 提交实名信息
     * */
    fun submitRealName(
        realname: String, identity: String, array: Array<String>,
        subscriberHelper: ApiCallback<UserInfoData>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params = HashMap<String, Any>().apply {
            this["realname"] = realname
            this["identity"] = identity
            // The image array is put in as it is, with no empty check. By contrast, submitReport
            // drops an empty image list.
            this["image"] = array
        }

        service
            .submitRealInfo(BaseRequestBody(params).toRequestBody())
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 获取实名信息
     * */
    fun getRealInfo(
        subscriberHelper: ApiCallback<CertInfoData>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        // There are no parameters, so BaseRequestBody gets null.
        service
            .getRealInfo(BaseRequestBody(null).toRequestBody())
            .convert()
            .execute(subscriberHelper, lifecycleProvider)
    }

    /**
     * 设置支付密码
     * */
    fun setPayPassword(
        initPayPwd: String,
        code: String?,
        subscriber: ApiCallback<ChangeUserData>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        // The map is typed with Any? values so that the nullable code can be stored after the
        // check below.
        val params = HashMap<String, Any?>().apply {
            this["security"] = Md5Util.md5(initPayPwd)
            // isNullOrEmpty covers both null and "". A code of null or "" sends only security,
            // while a code of "1234" sends both keys.
            if (code.isNullOrEmpty().not()) {
                this["code"] = code
            }
        }
        service
            .changeSecurity(BaseRequestBody(params).toRequestBody())
            .convert()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 修改支付密码
     * */
    fun changePayPassword(
        oldPwd: String,
        newPwd: String,
        subscriber: ApiCallback<BaseResp<Any?>>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            // encryPwd is only another name for newPwd. The new value goes under security and the
            // old one under oldSecurity, both as MD5.
            val encryPwd = newPwd
            this["security"] = Md5Util.md5(encryPwd)
            this["oldSecurity"] = Md5Util.md5(oldPwd)
        }
        // This posts to change/payment, not the change/security endpoint used by setPayPassword,
        // and passes the full BaseResp to the callback through handleResult().
        service.changePayment(BaseRequestBody(params).toRequestBody())
            .handleResult()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 获取用户授权信息
     * */
    fun getAuthInfo(
            subscriberHelper: ApiCallback<UserInfoData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        service
                .pullAuthInfo(BaseRequestBody(null).toRequestBody())
                .convert()
                .execute(subscriberHelper, lifecycleProvider)
    }

    /**获取邀请好友列表
     * @param paging 页码
     * @param limit  每页数量
     * */
    fun getFriendList(
        paging: Int,
        limit: Int,
        pelrerenRxSubscriberHelper: ApiCallback<ListData<FriendBean>>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        // paging and limit are stored as Int here, whereas getMessageList stores them as strings.
        HashMap<String, Any>().apply {
            this["paging"] = paging
            this["limit"] = limit
        }.run {
            service.getFriendRelations(BaseRequestBody(this).toRequestBody())
                .convert()
                .execute(pelrerenRxSubscriberHelper, lifecycleProvider)
        }
    }

    /**
     * 变更登录密码
     * @param oldPassword
     * @param password
     * @param subscriber
     * @param lifecycleProvider
     */
    fun changePassword(
        oldPassword: String,
        password: String,
        subscriber: ApiCallback<BaseResp<Any?>>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            // Both the old and the new login password are replaced by their MD5 before sending.
            this["oldPassword"] = Md5Util.md5(oldPassword)
            this["password"] = Md5Util.md5(password)
        }

        service.changePassword(BaseRequestBody(params).toRequestBody())
            .handleResult()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 获取消息列表
     */
    fun getMessageList(
        paging: Int,
        limit: Int,
        subscriber: ApiCallback<MessageData>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            // The numbers are turned into text first: paging 2 and limit 20 become "2" and "20".
            this["paging"] = paging.toString()
            this["limit"] = limit.toString()
        }

        service.getMessageList(BaseRequestBody(params).toRequestBody())
            .convert()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 获取消息详情
     * */
    fun getMessageDetail(
        id: Int,
        subscriber: ApiCallback<MsgDetailsData>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            // The message id is the only field, sent as an Int.
            this["id"] = id
        }

        service.getMessageInfo(BaseRequestBody(params).toRequestBody())
            .convert()
            .execute(subscriber, lifecycleProvider)
    }

    /**
     * 提交反馈
     * */
    fun submitReport(
        content: String,
        contact: String?,
        image: ArrayList<String>,        //多张图
        subscriberHelper: ApiCallback<BaseResp<Any?>>,
        lifecycleProvider: LifecycleProvider<*>
    ) {
        val params: HashMap<String, Any> = HashMap<String, Any>().apply {
            this["content"] = content
            // contact is added only when it is non-null, so a null contact leaves the key out. An
            // empty string is still sent.
            contact?.let { this["contact"] = it }
            // An empty image list is dropped. The map holds content alone, or content plus image
            // when at least one entry is given.
            if (image.isNotEmpty()) {
                this["image"] = image
            }
        }
        service
            .submitReport(BaseRequestBody(params).toRequestBody())
            .handleResult()
            .execute(subscriberHelper, lifecycleProvider)
    }
}
