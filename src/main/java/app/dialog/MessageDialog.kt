/*
 * Builds the whole view tree in code, with no layout resource: a vertical column of title, message
 * and a row of two equal-width buttons, with spacing derived from the screen density. Both buttons
 * start hidden and appear only once a setter gives them text, so a dialog with no setter call
 * shows no buttons. Each call to show() sets the texts again and hides whichever of title and
 * message is empty.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelreren.pulsebeating.R

/**
 * A plain message dialog: title, message and up to two buttons. show() may come before or after
 * the buttons are set; each button closes the dialog, then runs its listener.
 */
class MessageDialog(context: Context) {

    private val dialog = Dialog(context)
    private val titleView = TextView(context)
    private val messageView = TextView(context)
    private val negativeButton = TextView(context)
    private val positiveButton = TextView(context)

    init {
        // This is 16 dp in pixels. On a density of 3.0 it is 48 px, and the buttons use half of
        // it, 24 px, above and below.
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        titleView.apply {
            textSize = 17f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.font_black))
        }
        messageView.apply {
            textSize = 15f
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, padding)
            setTextColor(ContextCompat.getColor(context, R.color.font_gray))
        }
        val buttons = LinearLayout(context)
        for (button in listOf(negativeButton, positiveButton)) {
            button.textSize = 16f
            button.gravity = Gravity.CENTER
            button.setPadding(0, padding / 2, 0, padding / 2)
            button.visibility = View.GONE
            // Width 0 with weight 1 splits the row evenly between the visible buttons. A GONE
            // button takes no space, so a lone button fills the whole row.
            buttons.addView(button, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.font_gray))
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.font_green))
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding / 2)
            addView(titleView)
            addView(messageView)
            addView(buttons)
        }
        // This must come before setContentView, because a window feature has to be requested
        // before any content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
    }

    fun show(title: String = "", message: CharSequence = "") {
        titleView.text = title
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        messageView.text = message
        messageView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        dialog.show()
    }

    fun setPositiveButton(text: String, listener: View.OnClickListener? = null): MessageDialog {
        setButton(positiveButton, text, listener)
        return this
    }

    fun setNegativeButton(text: String, listener: View.OnClickListener? = null): MessageDialog {
        setButton(negativeButton, text, listener)
        return this
    }

    private fun setButton(button: TextView, text: String, listener: View.OnClickListener?) {
        button.text = text
        button.visibility = View.VISIBLE
        // Each call replaces the click listener, so setting the same button twice keeps only the
        // last text and listener.
        button.setOnClickListener {
            dialog.dismiss()
            listener?.onClick(it)
        }
    }
}
