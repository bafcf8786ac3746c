/*
 * Types single characters onto existing text and checks what the money filter lets through. A
 * digit or a point passes while the amount keeps at most two decimals; an empty result means the
 * keystroke was dropped.
 */
package app.input.filter

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The amount fields of the withdraw, recharge and market screens take money with two decimals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoneyInputFilterTest {
    private val filter = MoneyInputFilter()

    /**
     * Passes the whole text as dest with the cursor at its end, the way a keystroke at the end of
     * the field reaches the filter.
     */
    private fun type(current: String, typed: String): CharSequence {
        val dest = SpannableStringBuilder(current)
        return filter.filter(typed, 0, typed.length, dest, dest.length, dest.length)
    }

    @Test
    fun acceptsAmountsWithUpToTwoDecimals() {
        assertEquals("5", type("12.3", "5").toString())
        assertEquals(".", type("12", ".").toString())
        // A third decimal digit is dropped.
        assertEquals("", type("12.34", "5").toString())
        // A digit after a lone 0 is dropped.
        assertEquals("", type("0", "1").toString())
        // A point cannot start the amount.
        assertEquals("", type("", ".").toString())
    }
}
