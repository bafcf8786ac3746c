/*
 * Sends profile changes: a new mobile number, a new nickname or a new avatar. Each method builds a
 * parameter map, wraps it in BaseRequestBody and posts it through the ProfileService proxy.
 * convert() reduces the reply to the payload type the callback expects, and then execute runs the
 * request. Nickname and avatar share one endpoint and differ only in the type field they set.
 */
package app.network.api

import app.network.ApiCallback
import app.network.ServiceLocator
import app.rx.convert
import app.rx.execute
import com.trello.rxlifecycle3.LifecycleProvider
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.component.data.BaseRequestBody
import com.pelreren.pulsebeating.model.vo.result.ChangeUserData
import com.pelreren.pulsebeating.model.vo.result.UserInfoData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class ProfileApi {

    interface ProfileService {

        @POST("api/user/info/change/mobile")
        fun changeMobile(@Body body: RequestBody): Observable<BaseResp<UserInfoData>>

        @POST("api/user/info/change/common")
        fun changeCommonInfo(@Body body: RequestBody): Observable<BaseResp<ChangeUserData>>
    }

    /**
     * Created once per ProfileApi instance and shared by all three methods.
     */
    val service = ServiceLocator.createService(ProfileService::class.java)

    fun changeMobile(
            mobile: String,
            oldCode: String?,
            newCode: String,
            subscriber: ApiCallback<UserInfoData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val params = HashMap<String, Any>().apply {
            // oldCode is left out of the map entirely when it is null. For example, oldCode null
            // sends only account and code, while oldCode "5678" sends all three keys.
            oldCode?.let { this["oldCode"] = it }
            // The mobile number goes under the key account, and the new code goes under code.
            this["account"] = mobile
            this["code"] = newCode
        }
        service
                .changeMobile(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriber, lifecycleProvider)
    }

    fun changeNickname(
            nickName: String,
            subscriber: ApiCallback<ChangeUserData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val params = HashMap<String, Any>().apply {
            this["nickname"] = nickName
            // type names the field being sent, because changeNickname and changeAvatar post to the
            // same change/common endpoint. changeAvatar builds the same shape with "avatar".
            this["type"] = "nickname"
        }
        service
                .changeCommonInfo(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriber, lifecycleProvider)
    }

    fun changeAvatar(
            avatar: String,
            subscriber: ApiCallback<ChangeUserData>,
            lifecycleProvider: LifecycleProvider<*>
    ) {
        val params = HashMap<String, Any>().apply {
            this["avatar"] = avatar
            this["type"] = "avatar"
        }

        service
                .changeCommonInfo(BaseRequestBody(params).toRequestBody())
                .convert()
                .execute(subscriber, lifecycleProvider)
    }

}
