/*
 * Limits the 咚币 amount field with MoneyInputFilter and, on every non-empty text change, caps the
 * typed number at the view model's maxDongB by rewriting the field's text.
 */
package com.pelreren.pulsebeating.module.whse.wallet.dongb.convert

import android.os.Bundle
import app.input.filter.MoneyInputFilter
import app.core.text.SimpleTextWatcher
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.ConvertBalanceBinding

class ConvertBalanceActivity : BaseMVVMActivity<ConvertBalanceBinding, ConvertBalanceViewModel>() {

    override fun initView() {
        binding.dongBNumEdit.apply {
            filters = arrayOf(MoneyInputFilter())
        }
        binding.dongBNumEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (!s.isNullOrEmpty()) {
                    val num = s.toString().toDouble()
                    // The view model must already be attached by the time the user types, or this
                    // assertion throws.
                    val maxValue = viewModel!!.maxDongB.get()
                    if (num > maxValue) {
                        // Replacing the text fires this watcher again; the new text equals the
                        // cap, so that pass takes the else branch. Example: cap 12.5, typing 20
                        // shows "12.5" with the cursor at 4.
                        binding.dongBNumEdit.setText(maxValue.toString())
                        binding.dongBNumEdit.setSelection(maxValue.toString().length)
                    } else {
                        // Keeps the cursor at the end after each accepted change.
                        binding.dongBNumEdit.setSelection(s.length)
                    }
                }
            }
        })
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_convert_balance
    }

    // Data binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
