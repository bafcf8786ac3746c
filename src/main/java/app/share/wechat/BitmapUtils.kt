/*
 * Decodes a drawable resource into a mutable ARGB_8888 copy and keeps the latest copy in a shared
 * field.
 */
package app.share.wechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * describe：bitmap可以重复利用
 */
object BitmapUtils {

    private var reusableBitmap: Bitmap? = null

    fun loadResourceBitmap(context: Context, resId: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inPreferredConfig=Bitmap.Config.ARGB_8888
        // Each call replaces reusableBitmap with a freshly decoded copy of resId.
        options.inBitmap= reusableBitmap
        reusableBitmap = BitmapFactory.decodeResource(context.resources, resId)
            .copy(Bitmap.Config.ARGB_8888, true)
        return Bitmap.createBitmap(reusableBitmap!!)
    }
}
