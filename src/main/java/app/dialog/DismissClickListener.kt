/*
 * Closes the wrapped dialog when the view it is attached to is clicked.
 */
package app.dialog

import android.app.Dialog
import android.view.View

class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
