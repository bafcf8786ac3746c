package app.share.wechat

import android.content.Context
import android.widget.ImageView
import com.youth.banner.loader.ImageLoader

/**
 * describe：轮播图加载图片
 */
class GlideImageLoader : ImageLoader() {
    /**
     * Called for each banner item; path is passed on unchanged.
     */
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        c.d.a.c_2.e(context).a(path).a(imageView)
    }
}
