/*
 * Exposes a SUCCESS code constant, value 0, through its companion.
 */
package app.result

open class ApiResult {
    companion object {
        const val SUCCESS = 0
    }
}
