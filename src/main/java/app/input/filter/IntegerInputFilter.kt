/*
 * Keeps a typed chunk only if it is all digits; returning "" drops it, and an empty source is a
 * deletion, which passes.
 */
package app.input.filter

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class IntegerInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        if (source.isNullOrEmpty()) return ""
        if (source == ".") return ""
        if (!TextUtils.isDigitsOnly(source)) return ""
        // A zero typed at index 0 is dropped, so no leading zero; a value too big for Int falls
        // back to 1 and passes.
        if ((source.toString().toIntOrNull() ?: 1) <= 0 && dstart < 1) return ""
        return source
    }
}
