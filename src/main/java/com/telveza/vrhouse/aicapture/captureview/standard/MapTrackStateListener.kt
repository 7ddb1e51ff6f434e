/*
 * Reacts to tracking changes. On loss it posts a TrackProgressRunnable and tells the view model.
 * On recovery it fills the map progress to 100 and reports normal tracking.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

class MapTrackStateListener(val activity: PropertyCaptureActivity): (Boolean) -> Unit {
    override fun invoke(lost: Boolean) {
        if (lost) {
            activity.mBinding?.captureDrawerMain?.captureMainKfmap?.post(TrackProgressRunnable(this))
            activity.ownViewModel.trackLost()
        } else {
            activity.mBinding?.captureDrawerMain?.captureMainKfmap?.post {
                activity.mBinding?.captureDrawerMain?.captureMainKfmap?.smoothToProgress(100)
            }
            activity.ownViewModel.trackNormal()
        }
    }
}
