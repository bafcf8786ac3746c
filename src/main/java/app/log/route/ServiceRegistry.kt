/*
 * Holds a map from Class keys to objects in its public services field.
 */
package app.log.route

open class ServiceRegistry {

    val services = hashMapOf<Class<*>, Any>()
}
