/*
 * Debug-gated logging through Timber: logInfo and logDebug first ask canLog, then log the
 * arguments joined by Arrays.toString, so logInfo("pay", 3) writes "[pay, 3]".
 */
package app.log;

import c.q.a.util.DebugFlags;

import java.util.Arrays;

import timber.log.Timber;

/**
 * 日志打印辅助类
 */
public class LogHelper {

    static {
        Timber.tag("com.pelreren.core.log.DLog");
    }

    public static void logInfo(Object... objects) {
        if (!canLog(objects)) {
            return;
        }

        Timber.i(Arrays.toString(objects));
    }

    public static void logDebug(Object... objects) {
        if (!canLog(objects)) {
            return;
        }

        Timber.d(Arrays.toString(objects));
    }

    /**
     * Returns false for a null or empty argument array, or when DebugFlags reports debugging off.
     */
    public static boolean canLog(Object... objects) {
        // 无效对象
        if (objects == null || objects.length == 0) {
            return false;
        }

        // 日志开关关闭
        if (!DebugFlags.isDebugEnabled()) {
            return false;
        }

        return true;
    }
}
