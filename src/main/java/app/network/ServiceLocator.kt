/*
 * Caches one Retrofit proxy per interface class in the inherited services map. Each proxy is
 * created on first request, using the api.base.url system property or a fallback URL.
 */
package app.network

import app.log.route.ServiceRegistry

/**
 * 请求接口缓存策略
 *
 */
object ServiceLocator : ServiceRegistry() {
    fun <T> createService(clazz: Class<T>): T {
        var result : T? = services[clazz] as? T
        if (result == null) {
            result = RetrofitFactory.createRetrofitService(clazz, System.getProperty("api.base.url") ?: "https://api.example/")
            services[clazz] = result as Any
        }
        return result as T
    }
}
