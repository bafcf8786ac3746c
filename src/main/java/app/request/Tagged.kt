package app.request

/**
 * The envelope's code, message and success flag.
 */
interface Tagged {
    fun getICode(): Int

    fun getMsg(): String

    fun isSuccess(): Boolean
}
