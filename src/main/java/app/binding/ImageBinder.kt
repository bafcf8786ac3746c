/*
 * Static image-binding helpers that Java or binding code can call. A non-null bitmap is set on the
 * view directly. A non-empty URL is handed to Glide with a placeholder resource, optionally
 * center-cropped. A null bitmap, or a null or empty URL, returns early and leaves the view's
 * current image in place.
 */
package app.binding

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

object ImageBinder {

    @JvmStatic
    fun setBitmap(
        imageView: ImageView,
        photo: Bitmap?
    ) {
        when (photo) {
            null -> return
            else -> imageView.setImageBitmap(photo)
        }
    }

    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
        placeholder: Int,
    ) {
        when {
            url == null -> return
            url.isEmpty() -> return
            else -> {

                Glide.with(imageView.context)
                    .load(url)
                    .apply(RequestOptions().placeholder(placeholder))
                    .into(imageView)
            }
        }
    }

    @JvmStatic
    fun loadCenterCropImage(
        imageView: ImageView,
        url: String?,
        placeholder: Int,
    ) {
        when {
            url == null -> return
            url.isEmpty() -> return
            else -> {
                // The two apply calls merge their options, so the request both center-crops and
                // shows the placeholder while loading.
                Glide.with(imageView.context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(CenterCrop()))
                    .apply(RequestOptions().placeholder(placeholder))
                    .into(imageView)
            }
        }
    }
}
