/*
 * Adapts the picker's image engine interface to Glide. Full-size loads decode at the requested
 * width and height and fit-centre the result. Thumbnails decode one still bitmap into a square,
 * centre-cropped, over a placeholder. Each method starts from Glide.with(context), sets the uri
 * and options, and hands the request to the ImageView, which Glide fills asynchronously.
 */
package app.matisse.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.ralrafen.engine.ImageEngine

class GlideImageLoader : ImageEngine {

    /**
     * Nothing to set up, since each load gets Glide through Glide.with(context).
     */
    override fun init(context: Context) {
    }

    /**
     * Each loader sets its options before requestBuilder.into(imageView), which is always the last
     * call. Width and height are passed through with HIGH priority.
     */
    override fun loadGifImage(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
        // asGif yields a GifDrawable, so the view plays the animation instead of showing one
        // frame.
        val requestBuilder: RequestBuilder<GifDrawable> = Glide.with(context)
                .asGif()
        requestBuilder.load(uri)
        // override decodes at width x height rather than the view's measured size; fitCenter
        // scales the whole image inside that box without cropping.
        val options = RequestOptions()
                .override(width, height)
                .priority(Priority.HIGH)
                .fitCenter()

        requestBuilder.apply(options)
        requestBuilder.into(imageView)
    }

    override fun loadImage(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
        // With no asGif or asBitmap the result is a Drawable, so Glide picks the decoder from the
        // data.
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
                .load(uri)
        val options = RequestOptions()
                .override(width, height)
                .priority(Priority.HIGH)
                .fitCenter()
        requestBuilder.apply(options)
        requestBuilder.into(imageView)
    }


    override fun loadGifThumbnail(context: Context, size: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        // asBitmap takes a single still frame, so GIF thumbnails do not animate.
        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(context)
                .asBitmap()
        requestBuilder.load(uri)
        // centerCrop fills the size x size square; a 400x300 image with size 200 scales to
        // 267x200, then loses the sides to become 200x200.
        val options = RequestOptions()
                .override(size, size)
                .placeholder(placeholder)
                .centerCrop()

        requestBuilder.apply(options)
        requestBuilder.into(imageView)

    }

    /**
     * Builds the same request as loadGifThumbnail above, with the same options.
     */
    override fun loadThumbnail(context: Context, size: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(context)
                .asBitmap()
        requestBuilder.load(uri)
        val options = RequestOptions()
                .override(size, size)
                .placeholder(placeholder)
                .centerCrop()
        requestBuilder.apply(options)
        requestBuilder.into(imageView)
    }
}
