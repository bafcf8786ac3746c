/*
 * Builds the text as it would read after the edit and keeps the chunk only if
 * RegexValidator.isMoney accepts all of it.
 */
package app.input.filter

import android.text.InputFilter
import android.text.Spanned

class MoneyInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        if (source.isNullOrEmpty()) return ""
        // Example: dest "12.3" plus "4" at 4 gives "12.34" and passes; a further digit fails.
        val tempStr = StringBuilder().append(dest?.subSequence(0, dstart)).append(source).append(dest?.subSequence(dend, dest.length)).toString()
        return if (!RegexValidator.isMoney(tempStr)) "" else source
    }

}
