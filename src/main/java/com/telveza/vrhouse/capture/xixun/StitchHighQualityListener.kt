/*
 * Declares callbacks for integer stitch progress and a final success flag.
 */
package com.telveza.vrhouse.capture.xixun

interface StitchHighQualityListener {
    fun onProgress(progress: Int)
    fun onResult(success: Boolean)
}
