/*
 * Renders text as a QR code bitmap and optionally draws an icon in its centre. createQrCode
 * encodes the content with ZXing, copies the bit matrix into an ARGB pixel array, then passes the
 * bitmap to overlayCenter. overlayCenter draws the QR bitmap onto a new canvas and scales the icon
 * so it covers a fixed fraction of the code. Empty content, non-positive sizes and encoding errors
 * give null.
 */
package app.share.wechat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

object QrCodeUtils {

    /**
     * 绘制二维码
     */
    fun createQrCode(
        content: String,
        width: Int,
        height: Int,
        src: Bitmap? = null,
        BLACK: Int = 0xff000000.toInt(),
        WHITE: Int = 0xFFFFFFFF.toInt()
    ): Bitmap? {
        if (TextUtils.isEmpty(content)) {
            return null
        }
        // Zero and negative sizes are rejected here.
        if (width <= 0 || height <= 0) {
            return null
        }
        try {
            val hints = Hashtable<EncodeHintType, String>()
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8")
            // High error correction lets the code stay readable while the centre icon hides part
            // of it. The margin is one module of quiet zone.
            hints.put(EncodeHintType.ERROR_CORRECTION, "H")
            hints.put(EncodeHintType.MARGIN, "1")
            /* 生成二维矩阵, 编码时指定大小,不要生成了图片以后再进行缩放, 以免模糊 */
            val matrix =
                QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)

            // The pixels are row-major: index y * width + x, so with width 200, point (3, 1) is
            // index 203.
            val pixels = IntArray(width * height)
            /* 按行扫描生成像素点 */
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = BLACK
                    } else {
                        pixels[y * width + x] = WHITE
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            // With no icon, overlayCenter returns this bitmap unchanged.
            return overlayCenter(bitmap, src, 0.2f)
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 在二维码中心绘制图标
     */
    fun overlayCenter(
        qrBitmap: Bitmap?,
        iconBitmap: Bitmap?,
        percent: Float
    ): Bitmap? {
        qrBitmap ?: return null
        // A null icon returns the input bitmap itself, not a copy.
        iconBitmap ?: return qrBitmap

        // Percentages outside 0..1 fall back to 0.2.
        val percentTemp = if (percent < 0 || percent > 1) 0.2f else percent

        val imageWidth: Int = qrBitmap.width //得到图片的宽，高
        val imageHeight: Int = qrBitmap.height
        val logoWidth: Int = iconBitmap.width //得到图片的宽，高
        val logoHeight: Int = iconBitmap.height
        val canvasBitmap: Bitmap =
            Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888) //创建一个新的和源图一样大小的位图
        val canvas: Canvas = Canvas(canvasBitmap) // 将位图画在画布上
        canvas.drawBitmap(qrBitmap, 0f, 0f, null) // 往位图中开始画入src原始图片
        val centerX = imageWidth / 2
        val centerY = imageHeight / 2
        // Scaling about the centre makes the icon span percentTemp of each side. For a 500×500
        // code with a 100×100 icon at 0.2, both factors are 1.0, and the icon is drawn from 200 to
        // 300 on each axis, so it stays centred.
        canvas.scale(
            imageWidth * percentTemp / logoWidth,
            imageHeight * percentTemp / logoHeight,
            centerX.toFloat(),
            centerY.toFloat()
        ) //画完原始图片，开始画窗口图片
        canvas.drawBitmap(
            iconBitmap,
            (centerX - logoWidth / 2).toFloat(),
            (centerY - logoHeight / 2).toFloat(),
            null
        )
        return canvasBitmap
    }
}
