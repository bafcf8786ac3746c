/*
 * Adapts Glide to the banner ImageLoader, loading each banner path into its ImageView.
 */
package app.share.wechat

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/**
 * describe：轮播图加载图片
 */
class GlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }
}
