/*
 * Holds the application context globally; init must run before context is read, or the read
 * throws.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context

class AppContext {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        fun init(context: Context) {
            this.context = context.applicationContext
        }
    }
}
