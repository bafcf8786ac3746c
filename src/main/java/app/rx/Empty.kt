/*
 * Single Outcome with no value; as Outcome<Nothing>, it fits any Outcome<T>.
 */
package app.rx

object Empty : Outcome<Nothing>()
