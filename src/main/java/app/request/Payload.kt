/*
 * Marker interface with no members, typed by the payload type T.
 */
package app.request

interface Payload<T>
