/*
 * Wraps a failure with a numeric code and message, copying a ServerException cause's payload.
 */
package c.q.a.net.error

class ApiException(e: Throwable?, var code: Int, var msg: String?) : Exception(msg, e){
    var any: Any? = null

    init {
        (e as? ServerException)?.run {
            this@ApiException.any = this.any
        }
    }
}
