/*
 * Declares an empty interface with nothing for implementers to supply.
 */
package c.q.a.listener

interface Listener {

}
