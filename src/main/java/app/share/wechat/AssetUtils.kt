/*
 * Copies a bundled asset into the app's database path, skipping it if a file is already there.
 * Also encodes a Bitmap as PNG bytes.
 */
package app.share.wechat

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object AssetUtils {

    fun copyDatabase(context: Context, dbname: String) {
        val inputStream: InputStream = context.assets.open(dbname)
        val outPath: File = context.getDatabasePath(dbname)
        if (outPath.exists()) { inputStream.close(); return } else { // 防止二次拷贝
            outPath.parentFile.mkdirs()// Java并不能主动创建父目录，需要人为手动创建。
            val bytes = ByteArray(1024)
            val out = FileOutputStream(outPath)
            out.use {
                inputStream.use {
                    var i: Int
                    // read returns -1 at end of stream, so the loop stops; i is how many of the
                    // 1024 bytes are valid.
                    while (inputStream.read(bytes).also { i = it } > 0) {
                        out.write(bytes, 0, i)
                    }
                }
            }
        }
    }


    fun bitmapToPngBytes(bmp: Bitmap, recycle: Boolean): ByteArray {
        // use closes the stream even though return leaves from inside the block.
        ByteArrayOutputStream().use { stream ->
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
            // compress has already written the pixels, so recycling here is after use; with
            // recycle true the caller must not draw bmp again.
            if (recycle) bmp.recycle()
            return stream.toByteArray()
        }
    }

}
