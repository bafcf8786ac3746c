/*
 * Request wrapper that Gson serialises as a whole object, data included, into a UTF-8 JSON request
 * body.
 */
package app.request

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

abstract class BaseRequest<T>(
    val data: T,
) : Payload<T> {
    open fun toRequestBody(): RequestBody {
        val json = Gson().toJson(this)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
    }
}
