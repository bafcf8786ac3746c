/*
 * Shows a year-month-day wheel picker from the pickerview library with a custom title and close
 * button, and passes each scrolled or confirmed date to a TimeListener. Only the builder is kept
 * after init. show() builds a fresh view from it each time, so setDate and setRange calls made
 * before show take effect on that showing.
 */
package app.dialog.time

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.resource.id.ViewIdResources
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.pelreren.pulsebeating.R
import java.util.Calendar
import java.util.Date

class TimeDialog(context: Context, title: String, val listener: TimeListener) {

  interface TimeListener {
    fun onTimeSelected(date: Date)
  }

  private var picker: TimePickerBuilder? = null
  private var dialog: TimePickerView? = null

  init {
    val pickerBuilder = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
      listener.onTimeSelected(date)
    })
    pickerBuilder.setTimeSelectChangeListener(OnTimeSelectChangeListener {
      listener.onTimeSelected(it)
    })

    pickerBuilder.setLayoutRes(R.layout.dialog_time_view, CustomListener {
      it.findViewById<ImageView>(ViewIdResources.ivClose).setOnClickListener {
        dialog?.dismiss()
      }
      it.findViewById<TextView>(ViewIdResources.tvTitle).text = title

    })
    pickerBuilder.setContentTextSize(18)
    // The default range starts at the current moment and has no end. setRange replaces it.
    pickerBuilder.setRangDate(Calendar.getInstance(), null)
    pickerBuilder.setType(booleanArrayOf(true, true, true, false, false, false))
    pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒")
    picker = pickerBuilder

  }


  fun show() {
    // Rebuilding here applies the latest builder settings. Calling returnData before show sends
    // the initial date to the listener at once.
    dialog = picker?.build()
    dialog?.returnData()
    dialog?.show()
  }

  fun setDate(calendar: Calendar?): TimeDialog {
    picker?.setDate(calendar)
    return this
  }

  fun setRange(startDate: Calendar, endDate: Calendar): TimeDialog {
    picker?.setRangDate(startDate, endDate)
    return this
  }

}
