/*
 * Writes images to disk: saveBitmap encodes a bitmap as JPEG, saveExifImage copies a stream byte
 * for byte, and pressImagesQuality re-encodes a file in place.
 */
package com.telveza.vrhouse.aicapture.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ralmedex.stone.utils.getBooleanInSp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object ImageUtils {

    fun saveBitmap(image: Bitmap, name: String, quality: Int): Boolean {
        return try {
            FileOutputStream(File(name)).use {
                // The result is compress's own return value; use closes the file stream either
                // way.
                image.compress(Bitmap.CompressFormat.JPEG, quality, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun saveExifImage(stream: InputStream, name: String): Boolean {
        return try {
            FileOutputStream(File(name)).use {
                stream.use {inputStream ->
                    val b = ByteArray(1024 * 100)
                    var read = 0
                    while (inputStream.read(b).also { read = it } != -1) {
                        it.write(b, 0, read)
                    }
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    fun pressImagesQuality(path: String) {
        try {
            val bitmap =
                BitmapFactory.decodeFile(path)
            // 100 when the saveOriginalImage preference is on, else 80, the same rule Create8KUtil
            // applies.
            val quality = if ("saveOriginalImage".getBooleanInSp()) 100 else 80
            // Compressed in memory first, so a failure leaves the file as it was.
            val out = ByteArrayOutputStream()
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                File(path).writeBytes(out.toByteArray())
            }
        } catch (e: Exception) {
        }
    }


}
