/*
 * Outcome carrying one value; yes produces one when its receiver is true.
 */
package app.rx

class Value<out T>(val value: T) : Outcome<T>()
