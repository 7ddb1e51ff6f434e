/*
 * Shows a live MJPEG preview on a SurfaceView, reading and drawing frames on a background
 * RenderThread. The expected order is setSource, then startPlayback, which starts the thread.
 * stopPlayback stops and joins the thread, closes the source and prepares a fresh thread, so
 * setSource must be called again before the next start. The surface callbacks gate drawing and
 * record the display size, which is shared with the render loop under the SurfaceHolder's lock.
 * Each frame is placed according to displayMode, drawn over black and also handed to the
 * CameraTrackListener.
 */
package com.telveza.vrhouse.capture.theta

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.telveza.vrhouse.capture.others.CameraTrackListener
import java.io.IOException

class ThetaMjpegView : SurfaceView, SurfaceHolder.Callback {

    /**
     * Written by startPlayback and stopPlayback and read by the render loop on each pass; clearing
     * it ends the loop after the current frame.
     */
    @Volatile
    private var mRun = false
    /**
     * True only between surfaceCreated and surfaceDestroyed; while it is false, the render loop
     * keeps cycling without locking a canvas.
     */
    private var surfaceDone = false
    /**
     * A Thread can be started only once, so stopPlayback replaces this one after joining it.
     */
    private var thread: RenderThread? = null
    private var mIn: MjpegInputStream? = null
    private var displayMode = 0
    private var dispWidth = 0
    private var dispHeight = 0
    private var trackListener: CameraTrackListener? = null

    fun setSource(source: MjpegInputStream) {
        mIn = source
    }

    fun startPlayback(listener: CameraTrackListener?) {
        // If the thread ended on a stream error, mRun is still true, so stopPlayback has to run
        // before playback can start again.
        if (mIn != null && !mRun) {
            mRun = true
            this.trackListener = listener
            if (thread != null) {
                thread!!.start()
            }
        }
    }

    fun stopPlayback() {
        if (mRun) {
            mRun = false
            this.trackListener = null
            var retry = true
            // Retries the join after interrupts so the old thread has finished before the stream
            // is closed under it.
            while (retry) {
                try {
                    thread?.join()
                    retry = false
                } catch (e: InterruptedException) {
                }
            }
            thread = RenderThread(holder)    // For next start.

            if (mIn != null) {
                try {
                    mIn!!.close()
                } catch (e: IOException) {
                    Log.e("libvrhouse", "Failed to close preview", e)
                }

            }
            mIn = null
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        if (thread != null) {
            // Locks the same holder object the render loop holds while reading and placing a
            // frame, so a frame is never laid out with half-updated dimensions.
            synchronized(thread!!.holder) {
                dispWidth = w
                dispHeight = h
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceDone = true
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceDone = false
    }

    inner class RenderThread(val holder: SurfaceHolder) : Thread() {

        /**
         * Returns null for any displayMode other than the three constants, and the frame is then
         * not drawn.
         */
        fun computeDisplayRect(bitmapWidth: Int, bitmapHeight: Int): Rect? {
            var displayRectangle: Rect? = null
            when (displayMode) {
                SIZE_STANDARD -> {
                    // With a 1080x1920 display and a 640x320 bitmap: left = 540 - 80 = 460 and top
                    // = 960 - 160 = 800, giving a rect of the bitmap's natural size.
                    val dLeft = dispWidth / 2 - bitmapWidth / 2 / 4
                    val dTop = dispHeight / 2 - bitmapHeight / 2
                    val dRight = dLeft + bitmapWidth
                    val dBottom = dTop + bitmapHeight
                    displayRectangle = Rect(dLeft, dTop, dRight, dBottom)
                }
                SIZE_BEST_FIT -> {
                    // Keeps the bitmap's aspect ratio inside the display. For 640x320 (aspect 2.0)
                    // on 1080x1920, height 540 fits, giving rect (0, 690, 1080, 1230). On 1920x800
                    // the height 960 exceeds 800, so width becomes 1600 and the rect is (160, 0,
                    // 1760, 800).
                    val bmasp = bitmapWidth.toFloat() / bitmapHeight.toFloat()
                    val sar = (dispWidth / bmasp).toInt()
                    var dW = dispWidth
                    var dH: Int
                    if (sar <= dispHeight) {
                        dH = sar
                    } else {
                        dH = dispHeight
                        dW = (dispHeight * bmasp).toInt()
                    }
                    val dLeft = dispWidth / 2 - dW / 2
                    val dTop = dispHeight / 2 - dH / 2
                    val dRight = dLeft + dW
                    val dBottom = dTop + dH
                    displayRectangle =
                            Rect(dLeft, dTop, dRight, dBottom)
                }
                // Stretches the bitmap to the whole display, ignoring its aspect ratio.
                SIZE_FULLSCREEN -> {
                    val dLeft = 0
                    val dTop = 0
                    val dRight = dispWidth
                    val dBottom = dispHeight
                    displayRectangle = Rect(dLeft, dTop, dRight, dBottom)
                }
            }
            return displayRectangle
        }

        override fun run() {
            val p = Paint()
            var c: Canvas? = null
            while (mRun) {
                if (surfaceDone) {
                    try {
                        // May return null while the surface is not valid; the c?. calls then skip
                        // drawing, but the frame is still read and passed on.
                        c = this.holder.lockCanvas()
                        synchronized(this.holder) {
                            try {
                                val bm = mIn?.readFrame()
                                if (bm != null) {
                                    val displayRect =
                                        computeDisplayRect(
                                            bitmapWidth = bm.width,
                                            bitmapHeight = bm.height)
                                    if (null != displayRect) {
                                        c?.drawColor(Color.BLACK)
                                        c?.drawBitmap(bm, null, displayRect, p)
                                    }

                                    // The listener receives every decoded bitmap, whether or not
                                    // it was drawn.
                                    trackListener?.onReceiveBitmap(bm)
                                }
                            } catch (e: IOException) {
                                Log.e("libvrhouse", "Preview stream failed", e)
                                // Returning ends the thread for good; the finally block below
                                // still unlocks and posts the canvas.
                                return
                            } catch (e: Exception) {
                                // A frame that cannot be read is skipped
                            }

                        }
                    } finally {
                        if (c != null) {
                            try {
                                // Releases the canvas lock taken by lockCanvas so the next pass
                                // can lock it again.
                                holder.unlockCanvasAndPost(c)
                            } catch (e: Exception) {
                            }

                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These values are only compared in computeDisplayRect; init selects SIZE_BEST_FIT.
         */
        const val SIZE_STANDARD = 1
        const val SIZE_BEST_FIT = 4
        const val SIZE_FULLSCREEN = 8
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        holder.addCallback(this)
        thread = RenderThread(holder)
        isFocusable = true

        displayMode = SIZE_BEST_FIT
        // Before layout, width and height are 0; surfaceChanged supplies the real size once the
        // surface exists.
        dispWidth = width
        dispHeight = height
    }
}
