/*
 * Wraps one private SharedPreferences file with typed getters and setters. Any other object is
 * stored as a Gson JSON string and read back with getObject. One shared editor commits each write
 * synchronously.
 */
package app.share.wechat

import android.content.Context
import android.content.SharedPreferences
import app.log.LogHelper
import com.google.gson.Gson
import com.pelreren.pulsebeating.PelrerenApplication

object SharedPrefs {

    /**
     * Initialized on first use of the object, so PelrerenApplication.context must already be set.
     */
    private val preferences: SharedPreferences =
        PelrerenApplication.context.getSharedPreferences("pulsebeating", Context.MODE_PRIVATE)

    private val editor = preferences.edit()

    fun put(category: String, value: Boolean) {
        editor.putBoolean(category, value).commit()
    }

    fun put(category: String, value: String) {
        editor.putString(category, value).commit()
    }

    fun put(category: String, value: Any) {
        // Overload resolution sends Boolean and String to the typed versions; everything else is
        // serialized to JSON under the same key.
        put(category, Gson().toJson(value))
    }

    fun remove(category: String) {
        editor.remove(category).commit()
    }

    fun getString(category: String): String {
        // Returns "" for a missing key.
        return preferences.getString(category, "")!!
    }


    fun getBoolean(category: String): Boolean {
        return preferences.getBoolean(category, false)
    }

    fun <T> getObject(category: String, clazz: Class<T>): T? {
        val json = getString(category)
        // A missing or empty value gives null without calling Gson. Malformed JSON is logged and
        // also gives null.
        if (json.isEmpty()) {
            return null
        }
        return try {
            Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            LogHelper.logDebug("PrefsUtils", e.message)
            null
        }
    }

}
