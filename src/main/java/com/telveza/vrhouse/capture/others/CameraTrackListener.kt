/*
 * Single callback that receives a Bitmap, which may be null.
 */
package com.telveza.vrhouse.capture.others

import android.graphics.Bitmap

interface CameraTrackListener {
    fun onReceiveBitmap(bitmap: Bitmap?)
}
