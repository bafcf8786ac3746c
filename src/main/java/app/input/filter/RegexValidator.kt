package app.input.filter

import java.util.regex.Pattern

internal object RegexValidator {
    fun matchesRegex(regex: String, input: String): Boolean {
        // Empty input never matches. The pattern is compiled again on every call.
        if (input.isEmpty()) return false
        val pattern: Pattern = Pattern.compile(regex)
        return pattern.matcher(input).matches()
    }

    /**
     * 判断用户输入的金钱
     *
     * @param money
     * @return true表示输入金钱正则表达式匹配；false表示输入金钱正则表达式不匹配
     *
     *  ^((^[1-9]\d*)|^0)(\.\d{0,2}){0,1}$
     *
     *  例： 12.12
     *  1  ^((^[1-9]\d*)|^0)           // 判断以非零数字 开头或 数字0开头
     *  2  (\.\d{0,2}){0,1}            // 判断是否有 限制是 最多包含 两位有效数据的 小数部分
     */
    fun isMoney(money: String): Boolean {
        // Accepts "0", "12", "0." and "12.12", and rejects "012", ".5" and "1.234". A trailing dot
        // passes so that decimals can still be typed.
        return matchesRegex("^((^[1-9]\\d*)|^0)(\\.\\d{0,2}){0,1}$", money)
    }

    /**
     * 判断验证码
     *
     * @param content
     * @return true表示验证码正则表达式匹配；false表示验证码正则表达式不匹配
     *
     * ^[0-9]{6,30}$
     *
     * [0-9] 必须是数字
     * 6 至少6位数
     * 30 最多30位数
     *
     */
    fun isNumericCode(content: String): Boolean {
        return matchesRegex("^[0-9]{6,30}$", content)
    }

    /**
     * 判断手机号码 1开头 最多11位
     *
     * @param phoneNumber
     * @return true表示手机号码正则表达式匹配；false表示手机号码正则表达式不匹配
     *
     * ^1[0-9]{0,10}$
     *
     * [0-9] 必须是数字
     * {0,10} 最多10位 从0位开始计算
     *
     */

    fun isPhoneNumber(phoneNumber: String): Boolean {
        // Matches "1" up to eleven digits, so a partly typed number also passes.
        return matchesRegex("^1[0-9]{0,10}$", phoneNumber)
    }

    /**
     * 判断邮箱
     *
     * @param content
     */
    fun isEmail(content: String): Boolean {
        return matchesRegex("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$", content)
    }




}
