/*
 * Declares an empty interface that implementers satisfy with no members.
 */
package c.q.a.callback

interface Callback {

}
