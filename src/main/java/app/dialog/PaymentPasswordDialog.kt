/*
 * Bottom dialog that collects a payment password in a grid input. The close icon only dismisses.
 * Finishing the grid input dismisses the dialog and hands the entered password to the
 * PasswordListener. After the views are bound, keyboard focus is requested through a posted
 * FocusInputRunnable.
 */
package app.dialog

import android.content.Context
import widget.bottomview.BottomViewDialog
import com.jungly.gridpasswordview.GridPasswordView
import com.pelreren.pulsebeating.R
import kotlinx.android.synthetic.main.dialog_payment_password.view.*

/** 输入支付密码*/
class PaymentPasswordDialog : BottomViewDialog {

    // Receives the password once the grid fires onInputFinish.
    private val listener: PasswordListener

    constructor(context: Context, listener: PasswordListener) : super(context, R.style.BottomViewTheme_Default, R.layout.dialog_payment_password) {
        this.listener = listener

        bindViews()
    }

    fun bindViews() {
        contentView?.apply {
            ivClose.setOnClickListener { dismiss() }

            gpvPassword.setOnPasswordChangedListener(object : GridPasswordView.OnPasswordChangedListener {
                override fun onInputFinish(psw: String) {
                    // Dismiss comes before the listener call, so the dialog is already closing
                    // when the password is delivered.
                    dismiss()
                    listener.onPasswordEntered(psw)
                }

                override fun onTextChanged(psw: String?) {}
            })

            // Posting queues the keyboard request on the view's message queue, so it runs after
            // the constructor returns.
            gpvPassword.post(FocusInputRunnable(this))
        }
    }

    interface PasswordListener {

        fun onPasswordEntered(password: String)
    }
}
