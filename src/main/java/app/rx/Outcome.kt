package app.rx

/**
 * Sealed, so a when over Empty and Value needs no else branch.
 */
sealed class Outcome<out T>

/**
 * Runs block only when the receiver is true: Value of its result, else Empty.
 */
inline fun <T> Boolean.yes(block: () -> T): Outcome<T> = if (this) Value(block()) else Empty
