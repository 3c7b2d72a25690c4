/*
 * Turns text into a square black-and-white QR bitmap with ZXing, and can draw a logo into the
 * middle of that same bitmap. The bitmap that createQrCode returns is the one addLogo draws on in
 * place.
 */
package app.share.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.DrawableRes
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码：按文字生成二维码图片，可在中间画上 logo
 */
object QrCodeHelper {

    /**
     * 生成 [size]×[size] 像素的黑白二维码（高容错，便于中间放 logo），返回可修改的 Bitmap；
     * 文字为空时没有可编码的内容，返回白底图
     */
    fun createQrCode(text: String?, size: Int = 600): Bitmap {
        // Level H lets a reader still decode the code with about 30% of it covered, which leaves
        // room for the logo. MARGIN 1 keeps a one-module quiet zone instead of ZXing's default of
        // four.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        // Null or empty text never reaches the encoder, so matrix stays null and the loop below
        // paints every pixel white.
        val matrix = text?.takeIf { it.isNotEmpty() }?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size, hints) }
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            for (x in 0 until size) {
                // BitMatrix.get takes column then row, while the pixel array is row-major. Pixel
                // x=3, y=2 of a 600-wide image lands at index 2*600+3 = 1203.
                pixels[y * size + x] = if (matrix?.get(x, y) == true) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, size, 0, 0, size, size)
        }
    }

    /**
     * 在二维码 [qrCode]（须可修改）中间画边长 [logoSize] 的 logo
     */
    fun addLogo(context: Context, qrCode: Bitmap, @DrawableRes logoRes: Int, logoSize: Int): Bitmap {
        val logo = BitmapFactory.decodeResource(context.resources, logoRes) ?: return qrCode
        // Integer division centres the square: a 600-pixel code with a 120-pixel logo gives left =
        // top = 240 and a target of 240..360 on both axes. The null source rect then scales the
        // whole logo into that target.
        val left = (qrCode.width - logoSize) / 2
        val top = (qrCode.height - logoSize) / 2
        Canvas(qrCode).drawBitmap(logo, null, Rect(left, top, left + logoSize, top + logoSize), null)
        return qrCode
    }
}
