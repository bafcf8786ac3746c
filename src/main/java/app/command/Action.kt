package app.command

/**
 * A single callback with no arguments and no result.
 */
interface Action {
    fun call()
}
