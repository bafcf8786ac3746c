package com.pelreren.pulsebeating.module.shared

import stubserver.ApiServer

/*
 * The stand-in server keeps its state package-private and has no endpoint for what these tests set
 * up (a newly published version) or look at (a member's push id, a share's channels); these reach
 * that state by name, under the server's own lock.
 */

private fun Any.field(name: String): Any? {
    var c: Class<*>? = javaClass
    while (c != null) {
        runCatching { c!!.getDeclaredField(name) }.getOrNull()?.let { it.isAccessible = true; return it.get(this) }
        c = c.superclass
    }
    error("no field $name in $javaClass")
}

private fun ApiServer.state(): Any = field("state")!!

/** A field of the seeded member with code [code]. */
fun ApiServer.member(code: Int, name: String): Any? = synchronized(this) {
    (state().field("users") as Map<*, *>)[code]!!.field(name)
}

/** Sets a field of the seeded member with code [code]. */
fun ApiServer.setMember(code: Int, name: String, value: Any) = synchronized(this) {
    (state().field("users") as Map<*, *>)[code]!!.let { u -> u.javaClass.getDeclaredField(name).also { it.isAccessible = true }.set(u, value) }
}

/** The channels each share of the server was sent to, by share id. */
fun ApiServer.shareChannels(): Map<Any?, List<*>> = synchronized(this) {
    (state().field("shares") as Map<*, *>).mapValues { (_, s) -> ArrayList(s!!.field("sent") as List<*>) }
}

/** Publishes [version] ("version", "versionCode", "url", "content", "isForce") and the file at files/[file]. */
fun ApiServer.publish(version: String, file: String, bytes: ByteArray) = synchronized(this) {
    val s = state()
    (s.field("data") as com.google.gson.JsonObject).add("version", com.google.gson.JsonParser().parse(version))
    @Suppress("UNCHECKED_CAST")
    (s.field("files") as MutableMap<String, ByteArray>)[file] = bytes
    @Suppress("UNCHECKED_CAST")
    (s.field("fileTypes") as MutableMap<String, String>)[file] = "application/vnd.android.package-archive"
}

/** The status of each pay order of the server (0 pending, 1 paid), by order id. */
fun ApiServer.payOrderStatuses(): Map<Any?, Any?> = synchronized(this) {
    (state().field("payOrders") as Map<*, *>).mapValues { (_, o) -> o!!.field("status") }
}

/** Lists each message of the server [times] times over. */
fun ApiServer.repeatMessages(times: Int) = synchronized(this) {
    @Suppress("UNCHECKED_CAST")
    val messages = state().field("messages") as MutableList<Any?>
    val once = ArrayList(messages)
    repeat(times - 1) { messages.addAll(once) }
}

/** Brings every pickup order's delivery start to now, so a paid one ships on the next request. */
fun ApiServer.deliverNow() = synchronized(this) {
    (state().field("carriages") as Map<*, *>).values.forEach { k ->
        k!!.javaClass.getDeclaredField("deliveryStartTime").also { it.isAccessible = true }.setLong(k, 0L)
    }
}
