/*
 * Runnable that opens the soft keyboard on the inputView inside the gpvPassword grid of the given
 * view.
 */
package app.dialog

import android.view.View
import app.share.wechat.KeyboardUtils
import com.pelreren.pulsebeating.R
import kotlinx.android.synthetic.main.dialog_payment_password.view.*

class FocusInputRunnable(private val view: View) : Runnable {
    override fun run() {
        KeyboardUtils.showKeyboard(view.gpvPassword.findViewById(R.id.inputView))
    }
}
