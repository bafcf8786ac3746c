/*
 * Carries a server error code, message and payload; isForbidden means code -2.
 */
package c.q.a.net.error

class ServerException(var code: Int, message: String?, var any: Any?) : RuntimeException(message){
    val isForbidden: Boolean
        get() = code == -2
}
