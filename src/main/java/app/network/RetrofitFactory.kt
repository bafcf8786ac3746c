/*
 * Builds Retrofit service proxies with Gson conversion and RxJava2 call adapters, creating a fresh
 * OkHttpClient for each service. Every client shares one disk cache and adds the inherited
 * cacheInterceptor at both the application and network level. AuthInterceptor attaches the token
 * header, and SSL uses a context from SslHelper built from certificates chosen by base URL. The
 * upload logging interceptor is added only when debug is enabled.
 */
package app.network

import app.core.AppContext
import c.q.a.util.DebugFlags
import app.log.route.BaseInterceptor
import app.log.route.NetworkConfig
import app.network.interceptor.AuthInterceptor
import app.network.interceptor.UploadImageInterceptor
import app.network.ssl.SslHelper
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * RESTful
 *
 */
object RetrofitFactory : NetworkConfig() {
    private val sharedCache: Cache by lazy {
        val cacheFile = File(AppContext.context.cacheDir, "cache")
        // The size is 1024 * 1024 * 100 = 104,857,600 bytes. Because the cache is lazy, the cache
        // directory is resolved on first client creation, and that single Cache instance is reused
        // by every client.
        Cache(cacheFile, 1024 * 1024 * 100.toLong())
    }

    fun <T> createRetrofitService(clazz: Class<T>, baseUrl: String): T {
        return Retrofit.Builder()
                .baseUrl(baseUrl)//配置域名
                .addConverterFactory(GsonConverterFactory.create())//配置gson转换
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//配置支持RxJava2
                .client(createHttpClient(baseUrl))
                .build()
                .create(clazz)
    }

    fun createHttpClient(s: String): OkHttpClient {
        val uploadInterceptor = UploadImageInterceptor()
        uploadInterceptor.setLevel(BaseInterceptor.HttpLogLevel.BODY)
        val authInterceptor = AuthInterceptor()
        val cache = sharedCache
        val loginfoInterceptor = cacheInterceptor
        val certificates = CertificateLoader.loadCertificates(s)
        val sslContext = SslHelper.createSslContext(certificates, null, null)
        // Read and connect timeouts are both 7,676 ms. Application interceptors see the request in
        // the order they are added, so cacheInterceptor sees it before AuthInterceptor adds the
        // token header.
        val builder = OkHttpClient.Builder()
                .readTimeout(7676, TimeUnit.MILLISECONDS)
                .connectTimeout(7676, TimeUnit.MILLISECONDS)
                .addInterceptor(loginfoInterceptor)
                .addNetworkInterceptor(loginfoInterceptor)
                .addInterceptor(authInterceptor) //添加token请求头
                .sslSocketFactory(sslContext.socketFactory, sslContext.trustManager)
                .cache(cache)
        // Because it is added last, this interceptor sees the request after the token header has
        // been added.
        if (DebugFlags.isDebugEnabled) {
            builder.addInterceptor(uploadInterceptor)
        }
        return builder.build()
    }
}
