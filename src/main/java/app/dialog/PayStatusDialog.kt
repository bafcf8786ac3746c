/*
 * Builds and shows a payment result dialog, with flag picking success or failure, plus optional
 * title and message overrides. Calls can be chained to restyle its button afterwards. showStatus
 * must run first: it creates the dialog and stores the inflated view that setButton edits. Each
 * showStatus call replaces the dialog and view held from the previous call.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.ashokvarma.bottomnavigation.utils.Utils
import com.pelreren.pulsebeating.R
import kotlinx.android.synthetic.main.dialog_pay_status.view.*

class PayStatusDialog(private val context: Context) {

    // Read at click time by the button handler, so it dismisses whichever dialog is current then.
    private var dialog: Dialog? = null
    private var view: View? = null

    // For each pair, the resource id is applied after the text, so a nonzero titleInt overrides
    // title and a nonzero contentInt overrides msg.
    fun showStatus(title: CharSequence = "", msg: CharSequence = "", titleInt: Int = 0, contentInt: Int = 0, flag: Boolean = true): PayStatusDialog {
        dialog = Dialog(context, R.style.BottomViewTheme_Default)
        val view = View.inflate(context, R.layout.dialog_pay_status, null)
        if (flag) {
            view.payStatusIcon.setImageResource(R.drawable.pay_success)
            view.payStatus.text = "支付成功"
            view.payStatusIcon.visibility = View.VISIBLE
            view.payStatus.visibility = View.VISIBLE
            view.payButton.visibility = View.VISIBLE
        } else {
            view.payStatusIcon.setImageResource(R.drawable.pay_faild)
            view.payStatusIcon.visibility = View.VISIBLE
            view.payStatus.text = "支付失败"
            view.payStatus.visibility = View.VISIBLE
            view.payButton.visibility = View.VISIBLE
        }
        // Any title also makes payStatusContent visible, even when no message is given.
        if (title.isNotEmpty()) {
            view.payStatusContent.visibility = View.VISIBLE
            view.payStatus.text = title
        }
        if (titleInt != 0) {
            view.payStatusContent.visibility = View.VISIBLE
            view.payStatus.setText(titleInt)
        }
        if (msg.isNotEmpty()) {
            view.payStatusContent.visibility = View.VISIBLE
            view.payStatusContent.text = msg
        }
        if (contentInt != 0) {
            view.payStatusContent.visibility = View.VISIBLE
            view.payStatusContent.setText(contentInt)
        }

        this.view = view

        dialog?.apply {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(this@PayStatusDialog.view!!)

            val window = window
            val layoutParams = window.attributes

            // Example: a screen 720 pixels wide gives a width of 612.
            layoutParams.width = (Utils.getScreenWidth(context) * 0.85).toInt()
            this.window.attributes = layoutParams
        }

        dialog?.show()

        return this
    }

    fun setButton(text: CharSequence = "", buttonInt: Int = 0, listener: View.OnClickListener? = null): PayStatusDialog {
        // Until showStatus has stored a view, setButton returns without changing anything.
        if (view == null)
            return this

        view?.apply {
            if (text.isNotEmpty())
                payButton.text = text

            if (buttonInt != 0)
                payButton.setText(buttonInt)

            // Replaces any earlier click handler. The dialog is dismissed before the optional
            // listener runs.
            payButton.setOnClickListener {
                dialog?.dismiss()

                listener?.onClick(it)
            }
        }

        return this
    }
}
