/*
 * Bottom dialog built from the funfair pull-down layout. Its one wired action is the tvRecord
 * click, which reports to the supplied RecordListener and then closes the dialog.
 */
package app.dialog

import android.content.Context
import widget.bottomview.BottomViewDialog
import com.pelreren.pulsebeating.R
import kotlinx.android.synthetic.main.dialog_funfair_pull_down.view.*

/**
 * 嘉年华下拉
 */
class FunfairPullDownDialog : BottomViewDialog {

    private val callback: RecordListener

    constructor(context: Context, callback: RecordListener) : super(context, R.style.BottomViewTheme_Transparent, R.layout.dialog_funfair_pull_down) {
        this.callback = callback

        // Passes zero as the window animation style for this dialog.
        setWindowAnimations(0)
        bindRecordClick()
    }

    fun bindRecordClick() {
        contentView?.apply {
            tvRecord.setOnClickListener {
                // The callback runs before dismiss, so the listener acts while the dialog is still
                // showing.
                callback.onRecordClick()
                dismiss()
            }
        }
    }

    interface RecordListener {

        fun onRecordClick()
    }
}
