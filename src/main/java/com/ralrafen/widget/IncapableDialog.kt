/*
 * Shows an alert dialog with an optional title and message and a single OK button that dismisses
 * it. newInstance stores both texts in the fragment arguments under titleKey and messageKey.
 * onCreateDialog reads them back from there, including after the fragment is recreated.
 */
package com.ralrafen.widget

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelreren.pulsebeating.R

class IncapableDialog : DialogFragment() {

    companion object {
        var titleKey = "extra_title"
        var messageKey = "extra_message"

        fun newInstance(title: String?, message: String?): IncapableDialog {
            val dialog = IncapableDialog()
            val args = Bundle()
            args.putString(titleKey, title)
            args.putString(messageKey, message)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // A missing or null text becomes empty, and the matching setTitle or setMessage call is
        // then skipped.
        val title = arguments?.getString(titleKey) ?: ""
        val message = arguments?.getString(messageKey)?: ""
        val activity = activity

        var builder: AlertDialog.Builder? = null
        activity?.let{
            builder = AlertDialog.Builder(it)
        }

        if(title.isNotEmpty() && builder !=null)
            builder!!.setTitle(title)

        if (message.isNotEmpty() && builder !=null)
            builder!!.setMessage(message)
                //  on click ok
        builder?.setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
        // The fragment must be attached to an activity here, since builder is only created when
        // activity is non-null.
        return builder!!.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
