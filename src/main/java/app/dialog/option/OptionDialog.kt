/*
 * Wraps a single-column wheel picker from the pickerview library in a custom view with a title and
 * close button, and reports the chosen item to an OptionListener. The picker is built once in
 * init. Callers then chain setOptions, optionally select, and show. The listener is called on
 * every scroll change, on confirm, on dismissal and right after show, so one choice may reach it
 * several times. setOptions must run before any of these, because each callback indexes into the
 * list it stores.
 */
package app.dialog.option

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resource.id.ViewIdResources
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.pelreren.pulsebeating.R

class OptionDialog<T> (context: Context, title: String, private val optionListener: OptionListener<T>) {

  private var picker: OptionsPickerView<T>? = null
  /**
   * Set only by setOptions. Because it is lateinit, reading it earlier through a callback or
   * select throws.
   */
  private lateinit var optionList1: List<T>

  interface OptionListener<T> {
    fun onOptionSelected(option: T)
  }

  init {
    val builder = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
      optionListener.onOptionSelected(optionList1[options1])
    })

    builder.setLayoutRes(R.layout.dialog_option_view, CustomListener {
      val tvTitle = it.findViewById<TextView>(ViewIdResources.tvTitle)
      tvTitle.text = title
      it.findViewById<ImageView>(ViewIdResources.ivClose).setOnClickListener { picker?.dismiss() }
    })
    builder.setOptionsSelectChangeListener(OnOptionsSelectChangeListener { option1, _, _ -> optionListener.onOptionSelected(optionList1[option1]) })
    builder.isDialog(false)
    builder.setOutSideCancelable(true)
    builder.setOutSideColor(ContextCompat.getColor(context, R.color.transparent))
    builder.setContentTextSize(18)
    builder.setTextColorCenter(ContextCompat.getColor(context, R.color.font_black))
    builder.setTextColorOut(ContextCompat.getColor(context, R.color.font_gray))

    picker = builder.build()
    picker?.setOnDismissListener(OnDismissListener {
      // Makes the picker report its current position through the select listener before it closes,
      // so dismissing by tapping outside still delivers a value.
      picker?.returnData()
      picker?.dismiss()
    })
  }

  fun show() {
    picker?.show()
    picker?.returnData()
  }

  fun setOptions(optionList: List<T>): OptionDialog<T> {
    this.optionList1 = optionList
    picker?.setPicker(optionList1)
    return this
  }

  fun select(option: T): OptionDialog<T> {
    picker?.setSelectOptions(optionList1.indexOf(option))
    return this
  }

}
