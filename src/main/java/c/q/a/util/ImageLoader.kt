/*
 * Loads a URL into an ImageView with Glide, center-cropped. One variant also shows a placeholder
 * resource while the image loads.
 */
package c.q.a.util

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

object ImageLoader {

    fun load(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions().centerCrop())
                .into(imageView)
    }

    fun loadWithPlaceholder(context: Context, url: String, imageView: ImageView, placeholder: Int) {
        // bitmapTransform builds options that hold only the CenterCrop transformation. The second
        // apply merges the placeholder into the same request.
        val centerCrop = RequestOptions.bitmapTransform(CenterCrop())

        Glide.with(imageView.context)
                .load(url)
                // centerCrop is applied before the placeholder options on the same request.
                .apply(centerCrop)
                .apply(RequestOptions().placeholder(placeholder))
                .into(imageView)
    }

}
