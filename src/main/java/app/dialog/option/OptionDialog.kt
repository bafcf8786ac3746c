package app.dialog.option

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.resource.id.ViewIdResources
import c.c.a.i.c_2
import c.c.a.i.d_2
import c.c.a.i.e_2
import c.c.a.k.b_2
import com.pelreren.pulsebeating.R

/**
 * Selections come back from the picker as indices, and this class turns them into items of the
 * list last given to setOptions.
 */
class OptionDialog<T> (context: Context, title: String, private val optionListener: OptionListener<T>) {

  private var picker: b_2<T>? = null
  /**
   * Must be set through setOptions before any choice arrives or select runs, since reading a
   * lateinit too early throws.
   */
  private lateinit var optionList1: List<T>

  interface OptionListener<T> {
    fun onOptionSelected(option: T)
  }

  init {
    // Both selection callbacks index into optionList1, so it must match the options the picker
    // shows.
    val builder = c.c.a.g.a(context, e_2 { options1, _, _, _ ->
      optionListener.onOptionSelected(optionList1[options1])
    })

    builder.a(R.layout.dialog_option_view, c.c.a.i.a {
      val tvTitle = it.findViewById<TextView>(ViewIdResources.tvTitle)
      tvTitle.text = title
      it.findViewById<ImageView>(ViewIdResources.ivClose).setOnClickListener { picker?.b() }
    })
    builder.a(d_2 { option1, _, _ -> optionListener.onOptionSelected(optionList1[option1]) })
    builder.a(false)
    builder.b(true)
    builder.b(b.g.k.b_2.a(context, R.color.transparent))
    builder.a(18)
    builder.c(b.g.k.b_2.a(context, R.color.font_black))
    builder.d(b.g.k.b_2.a(context, R.color.font_gray))

    picker = builder.a()
    picker?.a(c_2 {
      picker?.p()
      picker?.b()
    })
  }

  fun show() {
    picker?.m()
    picker?.p()
  }

  fun setOptions(optionList: List<T>): OptionDialog<T> {
    this.optionList1 = optionList
    picker?.a(optionList1)
    return this
  }

  fun select(option: T): OptionDialog<T> {
    // indexOf gives -1 when the option is not in the list.
    picker?.b(optionList1.indexOf(option))
    return this
  }

}
