/*
 * Writes a bitmap as a JPEG into a "qrcode" folder on external storage, then asks the media
 * scanner to index it so it appears in the gallery.
 */
package app.share.wechat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {

    /**
     * 保存图片
     *
     * @param bmp bitmap
     * @param filename 图片名称
     * @return 是否存储图片成功到系统相册
     */
    fun saveQrCode(context: Context, bmp: Bitmap, filename: String): Boolean {
        //存储地址 + 文件夹名称
        val appDir = File(Environment.getExternalStorageDirectory(), "qrcode")
        if (!appDir.exists()) {
            // The result of mkdir isn't checked; if the folder is missing, opening the stream
            // fails and the method returns false.
            appDir.mkdir()
        }
        //图片命名
        val file = File(appDir, filename)
        try {
            val fos = FileOutputStream(file)
            // The inner finally closes the stream even when compress or flush throws, before the
            // IOException reaches the outer catch.
            val bool: Boolean = try {
                //压缩图片
                val compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                fos.flush()
                compressed
            } finally {
                fos.close()
            }
            //更新相册
            val uri: Uri = Uri.fromFile(file)
            // The scan broadcast is sent even if compress returned false; the return value still
            // reports that failure.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return bool
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }
}
