/*
 * Passes an already caught throwable to Bugly's caught-exception reporting.
 */
package app.crash

import com.tencent.bugly.crashreport.CrashReport

object CrashReporter {
    fun report(catchedThrowable: Throwable) {
        CrashReport.postCatchedException(catchedThrowable)
    }
}
