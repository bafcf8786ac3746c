/*
 * Keeps a process-wide stack of activities: callers register each one with addActivity, and
 * finishActivity finishes one and drops it from the stack.
 */
package app.activity

import android.app.Activity
import java.util.Stack

class AppManager private constructor() {
    private val activities = Stack<Activity>()

    fun finishActivity(activity: Activity) {
        activity.finish()
        activities.remove(activity)
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    companion object {
        /**
         * Built once, on first access, under a lock.
         */
        val instance: AppManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppManager()
        }
    }
}
