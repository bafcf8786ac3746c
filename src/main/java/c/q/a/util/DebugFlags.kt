/*
 * Holds one global mutable debug switch, off by default, with a static getter.
 */
package c.q.a.util

object DebugFlags {
    var isDebugEnabled = false
        @JvmStatic get() = field or false
}
