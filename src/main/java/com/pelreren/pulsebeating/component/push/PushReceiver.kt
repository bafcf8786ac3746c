/*
 * Logs each broadcast it receives, together with a readable dump of its extras. onReceive takes
 * the intent's extras and passes them to formatBundle. formatBundle walks each key and renders it
 * as its own line, reading known JPush keys with their proper types and expanding the JSON extra
 * payload field by field.
 */
package com.pelreren.pulsebeating.component.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.log.LogHelper
import org.json.JSONException
import org.json.JSONObject

class PushReceiver : BroadcastReceiver() {

    companion object

    fun formatBundle(bundle: Bundle) = StringBuilder().also { builder ->
        bundle.keySet().forEach { key ->
            when (key) {
                cn.jpush.android.api.JPushInterface.EXTRA_NOTIFICATION_ID -> builder.append("\nkey:" + key + ", value:" + bundle.getInt(key))
                cn.jpush.android.api.JPushInterface.EXTRA_CONNECTION_CHANGE -> builder.append("\nkey:" + key + ", value:" + bundle.getBoolean(key))
                // A missing or empty extra string adds no line and only writes an info log.
                cn.jpush.android.api.JPushInterface.EXTRA_EXTRA -> if (TextUtils.isEmpty(bundle.getString(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA))) {
                    LogHelper.logInfo("JPush", "This message has no Extra data")
                } else try {
                    // Each JSON field becomes its own line under the same outer key. For example,
                    // {"a":"1","b":"2"} gives "value: [a - 1]" and "value: [b - 2]".
                    JSONObject(bundle.getString(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA)).also { json ->
                        json.keys().forEach {
                            builder.append("\nkey:" + key + ", value: [" + it + " - " + json.optString(it) + "]")
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed JSON adds nothing but a debug log, so the remaining keys still
                    // format.
                    LogHelper.logDebug("JPush", "Get message extra JSON error!")
                }
                else -> builder.append("\nkey:" + key + ", value:" + bundle[key])
            }
        }
    }.toString()

    override fun onReceive(context: Context?, intent: Intent?) {
        // With no intent or no extras, onReceive returns before anything is logged.
        val bundle: Bundle = intent?.extras ?: return
        LogHelper.logInfo("JPush", "[MyReceiver] onReceive - ${intent.action}, extras: ${formatBundle(bundle)}")
    }
}
