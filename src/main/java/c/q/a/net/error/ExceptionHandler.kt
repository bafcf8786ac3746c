/*
 * Converts any Throwable into an ApiException that carries a numeric code and a user-facing
 * message, chosen by the exception's runtime type in the order the branches are listed. Callers
 * therefore handle a single error shape. The original throwable always becomes the cause, so a
 * ServerException's payload reaches the result through the ApiException constructor.
 */
package c.q.a.net.error

import android.net.ParseException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

class ExceptionHandler {
    companion object {
        /**
         * An incoming ApiException is wrapped again with its own code and msg, but its payload is
         * not carried over, because the constructor copies only from a ServerException cause.
         * Timeouts and refused connections give 1002, and JSON or parse errors give 1001. A
         * ServerException gives 1005 with the server's message; only when that message is null
         * does isForbidden choose between the re-login and generic fallbacks. Unmatched types give
         * 1000 with their own message when they have one.
         */
        fun toApiException(e: Throwable): ApiException {
            return when (e) {
                is ApiException -> ApiException(
                    e,
                    e.code,
                    e.msg
                )
                is SocketTimeoutException -> ApiException(
                    e,
                    1002,
                    "网络不太好，请检查网络再试试"
                )
                is ConnectException -> ApiException(
                    e,
                    1002,
                    "网络不太好，请检查网络再试试"
                )
                is JSONException -> ApiException(
                    e,
                    1001,
                    "遇到错误了，请稍后再试"
                )
                is ParseException -> ApiException(
                    e,
                    1001,
                    "遇到错误了，请稍后再试"
                )
                is JsonParseException -> ApiException(e, 1001, "遇到错误了，请稍后再试")
                is ServerException -> ApiException(
                    e,
                    1005,
                    if (e.isForbidden) e.message?:"登录已过期，请重新登录" else e.message?:"遇到错误了，请稍后再试"
                )
                is HttpException -> {
                    // The HTTP status picks the code: 401 or 403 gives 1004 with the re-login
                    // message, 408 or 504 gives 1002, and anything else, such as 500, gives 1003.
                    when (e.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> ApiException(
                            e,
                            1004,
                            "登录已过期，请重新登录"
                        )
                        HttpURLConnection.HTTP_CLIENT_TIMEOUT, HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                            ApiException(e, 1002, "网络不太好，请检查网络再试试")
                        }
                        else -> {
                            ApiException(e, 1003, "网络不太好，请检查网络再试试")
                        }
                    }
                }
                else -> ApiException(e, 1000, e.message?:"遇到错误了，请稍后再试")
            }
        }

    }
}
