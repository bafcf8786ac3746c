/*
 * Shows an untitled dialog from the funfair win layout, set to 85% of the screen width, that
 * closes when its content is tapped. Each call to show builds a fresh Dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.ashokvarma.bottomnavigation.utils.Utils
import com.pelreren.pulsebeating.R

class FunfairWinDialog(private val context: Context) {

    fun show() {
        val dlg = Dialog(context, R.style.BottomViewTheme_Default)
        val view = View.inflate(context, R.layout.dialog_funfair_win, null)
        view?.setOnClickListener(DismissClickListener(dlg))
        // requestFeature has to come before setContentView, or Android throws.
        dlg.window.requestFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(view!!)
        val window = dlg.window
        val layoutParams = window.attributes

        // Example: a screen 1080 pixels wide gives a width of 918.
        layoutParams.width = (Utils.getScreenWidth(dlg.context) * 0.85).toInt()
        dlg.window.attributes = layoutParams
        dlg.show()
    }
}
