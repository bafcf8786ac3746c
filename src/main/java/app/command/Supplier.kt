/*
 * Produces a value of type T on each call, taking no arguments.
 */
package app.command

interface Supplier<T> {
    fun call(): T
}
