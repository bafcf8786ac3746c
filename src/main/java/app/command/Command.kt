/*
 * Wraps an Action behind an optional condition; with no condition set, canExecute is true and
 * runIfAllowed runs it.
 */
package app.command

class Command<T>(execute: Action) {
    private var condition: Supplier<Boolean>? = null
    private var execute: Action? = execute

    fun canExecute(): Boolean =
        condition?.call() ?: true

    fun runIfAllowed() {
        if (canExecute()) {
            execute?.call()
        }
    }
}
