/*
 * Callback with no arguments and no result, usable as a lambda.
 */
package app.command

fun interface Action {
    fun call()
}
