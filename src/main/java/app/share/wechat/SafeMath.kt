/*
 * Does decimal rounding, arithmetic and number formatting on Doubles through BigDecimal and
 * NumberFormat. Each Double is turned into BigDecimal from its decimal string, so results follow
 * the printed value rather than the binary one.
 */
package app.share.wechat

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.truncate

object SafeMath {

    /**
     * 保留几位小数
     */
    @JvmStatic
    fun formatHalfUp(d: Double, length: Int): String {
        // BigDecimal.valueOf uses the Double's string form, so 2.675 with length 2 gives "2.68".
        // toPlainString avoids exponent notation.
        val bigDecimal = BigDecimal.valueOf(d).setScale(length, BigDecimal.ROUND_HALF_UP)
        return bigDecimal.toPlainString()
    }

    /**
     * 四舍五入保留length位小数
     */
    fun roundTo(d: Double, length: Int): Double {
        //NumberFormat是自带格式化的format方法为四舍五入
        val nf = NumberFormat.getInstance()
        //设置格式
        nf.roundingMode = RoundingMode.HALF_UP
        //最少保留小数位数
        nf.minimumFractionDigits = length
        // 最大保留小数位数
        nf.maximumFractionDigits = length

        // Formats and then parses with the same locale-dependent instance, so grouping and decimal
        // separators round-trip. For example, 3.14159 with length 2 gives 3.14.
        return nf.parse(nf.format(d)).toDouble()
    }

    /**
     * 舍去保留几位小数
     */
    @JvmStatic
    fun formatRoundDown(d: Double, length: Int): String {
        // ROUND_DOWN truncates toward zero: -1.239 with length 2 gives "-1.23".
        val bigDecimal = BigDecimal.valueOf(d).setScale(length, BigDecimal.ROUND_DOWN)

        return bigDecimal.toPlainString()
    }

    fun add2(d: Double, d1: Double): Double {
        val d1BigDecimal = BigDecimal(d.toString())
        val d2BigDecimal = BigDecimal(d1.toString())

        // Going through strings gives 0.1 + 0.2 = 0.3 instead of 0.30000000000000004. NaN or
        // infinite input throws NumberFormatException.
        return d1BigDecimal.add(d2BigDecimal).toDouble()
    }

    fun subtract2(d: Double, d1: Double): Double {
        val d1BigDecimal = BigDecimal(d.toString())
        val d2BigDecimal = BigDecimal(d1.toString())

        return d1BigDecimal.subtract(d2BigDecimal).toDouble()
    }

    fun multiply2(d: Double, d1: Double): Double {
        val d1BigDecimal = BigDecimal(d.toString())
        val d2BigDecimal = BigDecimal(d1.toString())

        return d1BigDecimal.multiply(d2BigDecimal).toDouble()
    }

    fun multiplyScaled(data: Double, count: Int, length: Int):Double{
        val d1BigDecimal = BigDecimal(data.toString())
        val d2BigDecimal = BigDecimal(count.toString())

        // HALF_EVEN rounds ties to the even digit: 2.5 × 1 with length 0 gives 2.0.
        return d1BigDecimal.multiply(d2BigDecimal).setScale(length, RoundingMode.HALF_EVEN).toDouble()
    }

    fun divide2(d: Double, d1: Double): Double {
        val d1BigDecimal = BigDecimal(d.toString())
        val d2BigDecimal = BigDecimal(d1.toString())

        // The quotient keeps 10 decimal places, rounded HALF_UP. A zero divisor throws
        // ArithmeticException.
        return d1BigDecimal.divide(d2BigDecimal, 10, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    @JvmStatic
    fun formatMoney(d: Double): String {
        val format = DecimalFormat()
        format.maximumFractionDigits = 2
        format.groupingSize = 3
        // FLOOR rounds toward negative infinity: 1234.567 gives "1,234.56" with comma grouping,
        // and -1.234 gives "-1.24".
        format.roundingMode = RoundingMode.FLOOR
        return format.format(d)
    }

    fun compare(d: Double, d1: Double): Int {
        val d1BigDecimal = BigDecimal(d.toString())
        val d2BigDecimal = BigDecimal(d1.toString())

        // Returns -1, 0 or 1 by numeric value, ignoring scale, so 1.0 and 1.00 compare equal.
        return d1BigDecimal.compareTo(d2BigDecimal)
    }

    /**
     * 整数值不带小数部分输出
     */
    fun toPlainString2(d: Double): String {
        // Whole values print without ".0", e.g. 3.0 gives "3", while 3.5 stays "3.5".
        if (truncate(d) - d == 0.0) {
            return d.toLong().toString()
        }

        return d.toString()
    }
}
