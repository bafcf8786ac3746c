/*
 * Masks the middle four digits of 11-digit runs in phone numbers.
 */
package app.share.wechat

object PhoneMasker {

    fun maskPhone(phone: String): String {
        val regex = "(\\d{3})\\d{4}(\\d{4})".toRegex()
        // Every 11-digit run is masked, e.g. "13812345678" becomes "138****5678".
        return phone.replace(regex, "$1****$2")
    }
}
