package com.telveza.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.webkit.MimeTypeMap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ralmedex.stone.utils.UIUtils
import java.io.File
import java.io.FileOutputStream

object ZXingUtil {

    /**
     * A size x size QR code of text with the logo drawn in its middle (a fifth of the width); the
     * high error correction level keeps it readable under the logo. Null if it cannot be made.
     */
    fun createQRCodeWithLogo(text: String, size: Int, logo: Bitmap?): Bitmap? {
        if (text.isEmpty() || size <= 0) return null
        return try {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    pixels[y * size + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
            if (logo != null && logo.width > 0 && logo.height > 0) {
                val logoSize = size / 5
                val left = (size - logoSize) / 2
                Canvas(bitmap).drawBitmap(logo, null, Rect(left, left, left + logoSize, left + logoSize), null)
            }
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    fun getRootPath(): String = UIUtils.rootPath

    /**
     * Writes the bitmap as JPEG; false if it could not be written.
     */
    fun saveBitmap(bitmap: Bitmap, path: String, quality: Int): Boolean {
        return try {
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * From the file extension; "image/jpeg" when unknown.
     */
    fun getMimeType(file: File): String {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: "image/jpeg"
    }
}
