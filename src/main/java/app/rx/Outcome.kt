package app.rx

/**
 * Sealed, so a when over Empty and Value needs no else branch.
 */
sealed class Outcome<out T>
