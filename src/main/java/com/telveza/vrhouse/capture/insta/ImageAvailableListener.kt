/*
 * Turns each RGBA preview frame into a bitmap, crops a 1024x512 copy and hands it to the
 * controller's trackListener. Frames that arrive after the controller is released are dropped. The
 * image is closed in every path, so the one-image reader can deliver the next frame.
 */
package com.telveza.vrhouse.capture.insta

import android.graphics.Bitmap
import android.media.ImageReader

class ImageAvailableListener(private val controller: InstaCameraManager2) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        try {
            if (controller.released) {
                return
            }
            val plane = image.planes[0]
            val pixelStride = plane.pixelStride
            val rowStride = plane.rowStride
            // extra pixels per row caused by the row stride being wider than the image
            val rowPadding = rowStride - pixelStride * image.width
            // The width is widened by padding/pixelStride so the buffer copies row for row. With
            // rowStride 4160, pixelStride 4 and width 1024, the padding is 64 and the bitmap width
            // is 1040.
            controller.renderBitmap = Bitmap.createBitmap(
                image.width + rowPadding / pixelStride, image.height, Bitmap.Config.ARGB_8888
            )
            val bitmap = controller.renderBitmap
            if (bitmap != null) {
                bitmap.copyPixelsFromBuffer(plane.buffer)
                val waterMarkBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, 1024, 512)
                controller.trackListener?.onReceiveBitmap(waterMarkBitmap)
                // The full-width bitmap is recycled once the crop has been made from it.
                bitmap.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            image.close()
        }
    }
}
