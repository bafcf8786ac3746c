/*
 * Rebuilds each outgoing request with the same method, body and URL. It adds a token header only
 * when TokenManager returns a non-empty token; otherwise the request goes out without one.
 */
package app.network.interceptor

import app.network.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val newURLBuilder = original.url().newBuilder().scheme(original.url().scheme()).host(original.url().host());
        val builder = original.newBuilder().method(original.method(), original.body()).url(newURLBuilder.build())
        if (TokenManager.getToken().isNotEmpty()) builder.addHeader("token", TokenManager.getToken())
        return chain.proceed(builder.build())
    }
}
