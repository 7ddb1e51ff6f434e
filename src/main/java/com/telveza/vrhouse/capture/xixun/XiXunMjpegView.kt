package com.telveza.vrhouse.capture.xixun

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Shows the latest preview frame. XiXunCameraManager hands frames in with setDrawBitmap; while the
 * draw thread runs, each new frame is drawn scaled to the view.
 */
class XiXunMjpegView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    @Volatile
    private var frame: Bitmap? = null

    @Volatile
    private var drawing = false

    fun startDrawThread() {
        drawing = true
    }

    fun stopDrawThread() {
        drawing = false
    }

    fun setDrawBitmap(bitmap: Bitmap) {
        if (!drawing) {
            bitmap.recycle()
            return
        }
        // The frame is swapped and recycled under the lock that onDraw holds, so a frame being drawn
        // is never recycled.
        synchronized(this) {
            val old = frame
            frame = bitmap
            old?.recycle()
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        synchronized(this) {
            val bmp = frame ?: return
            if (bmp.isRecycled) return
            canvas.drawBitmap(bmp, null, Rect(0, 0, width, height), null)
        }
    }
}
