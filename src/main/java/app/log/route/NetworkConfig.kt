/*
 * Supplies an OkHttp interceptor that forces offline requests to be served from cache and rewrites
 * the Cache-Control header on responses. Connectivity is checked twice, once before proceeding and
 * once after, through the global application context, so AppContext must be initialised first. The
 * result of the second check picks which header the response gets.
 */
package app.log.route

import app.core.AppContext
import c.q.a.util.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class NetworkConfig {
    companion object {

        val cacheInterceptor: Interceptor
            get() = OfflineCacheInterceptor

        private object OfflineCacheInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                var request: Request = chain.request()
                if (!NetworkUtil.isNetworkConnected(AppContext.context)) {
                    request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build()
                }
                val response: Response = chain.proceed(request)
                if (NetworkUtil.isNetworkConnected(AppContext.context)) {

                    val maxAge = request.cacheControl().toString()

                    return response.newBuilder()
                        .header("Cache-Control", maxAge)
                        .removeHeader("Pragma")
                        .build()
                } else {
                    // Two days in seconds: 60 × 60 × 24 × 2 = 172800.
                    val maxStale = 60 * 60 * 24 * 2.toLong()
                    return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                        .removeHeader("Pragma")
                        .build()
                }
            }
        }
    }
}
