/*
 * Formats and parses dates and millisecond timestamps with SimpleDateFormat. Each call builds its
 * own formatter in the device's default locale and time zone. formatMillis delegates to
 * formatDate, and parseMillis reads the "yyyy-MM-dd HH:mm:ss.S" form that formatNowMillis writes.
 */
package app.share.wechat

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * Public and mutable: changing it alters the output of formatDate and formatMillis for every
     * caller that passes a null or empty pattern.
     */
    var defaultPattern: String = "yyyy-MM-dd HH:mm:ss"
    /**
     * 获取当前时间毫秒数
     */
    fun currentTimeMillis(): Long {
        val c = Calendar.getInstance()
        return c.timeInMillis
    }


    /**
     * 格式化
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date?, pattern: String?): String? {
        if (date == null) {
            return null
        }
        // A null or empty pattern falls back to defaultPattern.
        val pat = if (pattern.isNullOrEmpty()) defaultPattern else pattern
        val sdf = SimpleDateFormat(pat)
        return sdf.format(date)
    }


    @SuppressLint("SimpleDateFormat")
    fun formatAfterHours(pattern: String, nextHours: Int): String {
        val format = SimpleDateFormat(pattern)
        val date = Date()
        // The offset is Int arithmetic, so it holds only while nextHours * 3,600,000 fits in Int,
        // about ±596 hours. For example, nextHours = 2 adds 7,200,000 ms.
        date.time = date.time + nextHours * 60 * 60 * 1000
        return format.format(date)
    }

    /**
     * 根据给定的毫秒时间格式化
     */
    fun formatMillis(millis: Long, pattern: String): String? {
        // Zero is treated as "no time" and yields null rather than the epoch.
        if (millis == 0L) {
            return null
        }
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        return formatDate(c.time, pattern)
    }

    /**
     * 格式化当前时间戳
     */
    @SuppressLint("SimpleDateFormat")
    fun formatNowMillis() : String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S")
        val c = Calendar.getInstance()
        return sdf.format(c.time)
    }


    /**
     * 格式化时间毫秒数
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTimestamp(millis: Long, pattern: String): String {
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(millis)
    }

    /**
     * 字符串按照指定格式，转毫秒数
     */
    @Throws(ParseException::class)
    fun parseMillis(str: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S")
        // Throws ParseException when str doesn't match the pattern, for example when the ".S" part
        // is missing.
        val date = sdf.parse(str)
        return date.time
    }

    fun parseDate(strDate: String, pattern: String): Date? {
        var datef = SimpleDateFormat(pattern)
        try {
            var myDate: Date = datef.parse(strDate)
            return myDate

        } catch (pe: ParseException) {
            // Unlike parseMillis, a parse failure is logged and turned into a null result.
            pe.printStackTrace()
        }

        return null
    }


}
