/*
 * Collects the log lines for one call and sends the request on. It then adds the response lines
 * and passes them all to LogRouter in a single call. The level starts at NONE, which skips all
 * collection.
 */
package app.log.route

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * Logs each request and its response through LogRouter, as much as the level asks for.
 */
open class BaseInterceptor : Interceptor {

    enum class HttpLogLevel { NONE, BASIC, HEADERS, BODY }

    private var level = HttpLogLevel.NONE

    fun setLevel(level: HttpLogLevel) {
        this.level = level
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == HttpLogLevel.NONE) return chain.proceed(request)

        val lines = arrayListOf("--> ${request.method()} ${request.url()}")
        // This is an ordinal compare, so HEADERS and BODY both add headers and BASIC adds only the
        // request line.
        if (level >= HttpLogLevel.HEADERS) lines.add(request.headers().toString())
        if (level == HttpLogLevel.BODY) {
            request.body()?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                lines.add(buffer.readUtf8())
            }
        }
        val response = chain.proceed(request)
        lines.add("<-- ${response.code()} ${response.message()} ${response.request().url()}")
        if (level >= HttpLogLevel.HEADERS) lines.add(response.headers().toString())
        // peekBody reads a copy, so the response body stays readable for the caller;
        // Long.MAX_VALUE sets no size cap on the copy.
        if (level == HttpLogLevel.BODY) lines.add(response.peekBody(Long.MAX_VALUE).string())
        LogRouter.logMessages(false, lines.toTypedArray())
        return response
    }
}
