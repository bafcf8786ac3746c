package c.q.a.util

import android.content.Context
import android.widget.ImageView

import c.d.a.c_2
import c.d.a.o.q.c.i_2
import c.d.a.s.e_2

object ImageLoader {

    fun load(context: Context, url: String, imageView: ImageView) {
        c_2.e(context)
                .a(url)
                .apply { a(e_2().b()) }
                .a(imageView)
    }

    fun loadWithPlaceholder(context: Context, url: String, imageView: ImageView, placeholder: Int) {
        val antiAlias = e_2.b(i_2())

        // The request is built from the image view's own context.
        c_2.e(imageView.context)
                .a(url)
                .apply {
                    // antiAlias is applied before the placeholder options on the same request.
                    a(antiAlias)
                    a(e_2().b(placeholder))
                }
                .a(imageView)
    }

}
