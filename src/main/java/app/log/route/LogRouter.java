package app.log.route;

import app.log.LogHelper;

/**
 * 日志分流
 */
public final class LogRouter {

    /**
     * 根据标志选择日志输出方式
     *
     * @param isStatisticsLog 为 true 时调用 logInfo，否则调用 logDebug
     * @param messages        日志内容
     */
    public static void logMessages(boolean isStatisticsLog, String[] messages) {
        // The cast hands the array over as the varargs array itself, so each message becomes a
        // separate argument.
        if (isStatisticsLog) {
            LogHelper.logInfo((Object[]) messages);
        } else {
            LogHelper.logDebug((Object[]) messages);
        }
    }
}
