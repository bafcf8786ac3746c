package app.matisse.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import c.d.a.h_2
import c.d.a.o.q.g.c_2
import c.d.a.s.e_2

class GlideImageLoader : c.l.n.a {

    /**
     * Intentionally does nothing.
     */
    override fun a(context: Context) {
    }

    /**
     * Each loader sets its options before requestBuilder.a(imageView), which is always the last
     * call. Width and height are passed through with HIGH priority.
     */
    override fun a(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
        val requestBuilder: c.d.a.j_2<c_2> = c.d.a.c_2.e(context)
                .d()
        requestBuilder.a(uri)
        val options = e_2()
                .a(width, height)
                .a(h_2.HIGH)
                .c()

        requestBuilder.a(options)
        requestBuilder.a(imageView)
    }

    override fun b(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
        val requestBuilder: c.d.a.j_2<Drawable> = c.d.a.c_2.e(context)
                .a(uri)
        val options = e_2()
                .a(width, height)
                .a(h_2.HIGH)
                .c()
        requestBuilder.a(options)
        requestBuilder.a(imageView)
    }


    /**
     * The size is used for both dimensions, and the placeholder is shown while the image loads.
     */
    override fun a(context: Context, size: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        val requestBuilder: c.d.a.j_2<Bitmap> = c.d.a.c_2.e(context)
                .b()
        requestBuilder.a(uri)
        val options = e_2()
                .a(size, size)
                .a(placeholder)
                .b()

        requestBuilder.a(options)
        requestBuilder.a(imageView)

    }

    /**
     * Builds the same request as the sized a(...) overload above, with the same options.
     */
    override fun b(context: Context, size: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        val requestBuilder: c.d.a.j_2<Bitmap> = c.d.a.c_2.e(context)
                .b()
        requestBuilder.a(uri)
        val options = e_2()
                .a(size, size)
                .a(placeholder)
                .b()
        requestBuilder.a(options)
        requestBuilder.a(imageView)
    }
}
