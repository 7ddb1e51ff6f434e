/*
 * When run, smoothly moves the map view's progress to 33 if the binding exists.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

internal class TrackProgressRunnable(private val owner: MapTrackStateListener) : Runnable {
    override fun run() {
        owner.activity.mBinding?.captureDrawerMain?.captureMainKfmap?.smoothToProgress(33)
    }
}
