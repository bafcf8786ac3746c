package app.dialog.time

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.resource.id.ViewIdResources
import c.c.a.g.b_2
import c.c.a.i.f_2
import c.c.a.i.g_2
import c.c.a.k.c_2
import com.pelreren.pulsebeating.R
import java.util.Calendar
import java.util.Date

class TimeDialog(context: Context, title: String, val listener: TimeListener) {

  interface TimeListener {
    fun onTimeSelected(date: Date)
  }

  private var picker: b_2? = null
  /**
   * Set only in show(), so the close button does nothing before the first show.
   */
  private var dialog: c_2? = null

  init {
    val pickerBuilder = b_2(context, g_2 { date, _ ->
      listener.onTimeSelected(date)
    })
    pickerBuilder.a(f_2 {
      listener.onTimeSelected(it)
    })

    pickerBuilder.a(R.layout.dialog_time_view, c.c.a.i.a {
      it.findViewById<ImageView>(ViewIdResources.ivClose).setOnClickListener {
        dialog?.b()
      }
      it.findViewById<TextView>(ViewIdResources.tvTitle).text = title

    })
    pickerBuilder.a(18)
    pickerBuilder.a(Calendar.getInstance(), null)
    // The six flags line up with the six labels below, and only year, month and day are true.
    pickerBuilder.a(booleanArrayOf(true, true, true, false, false, false))
    pickerBuilder.a("年", "月", "日", "时", "分", "秒")
    picker = pickerBuilder

  }


  /**
   * Each call takes a new dialog from picker and replaces the last one, so setDate and setRange
   * affect only later shows.
   */
  fun show() {
    dialog = picker?.a()
    dialog?.p()
    dialog?.m()
  }

  fun setDate(calendar: Calendar?): TimeDialog {
    picker?.a(calendar)
    return this
  }

  fun setRange(startDate: Calendar, endDate: Calendar): TimeDialog {
    picker?.a(startDate, endDate)
    return this
  }

}
