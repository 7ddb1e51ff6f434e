/*
 * Turns integer progress codes from the map into a progress bar position on the map view and a
 * matching capture hint on the activity.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.util.MediaUtil

class MapProgressListener(private val activity: PropertyCaptureActivity): (Int) -> Unit {
    override fun invoke(progress: Int) {
        // Posted to the map view so that it runs on that view's thread. Code 0 moves the bar to
        // 100 and any other code moves it to 66.
        activity.mBinding?.captureDrawerMain?.captureMainKfmap?.post {
            activity.mBinding?.captureDrawerMain?.captureMainKfmap?.smoothToProgress( if (progress==0)100 else 66 )
        }
        // Code 0 clears the hint and codes 2 to 5 each set one. Any other code leaves the hint
        // unchanged.
        when (progress) {
            0 -> {
                activity.currentCaptureMessage.set("")
            }
            2 -> {
                activity.currentCaptureMessage.set(activity.getString(R.string.vrkanfang_dont_move_fast))
                MediaUtil.speakLocalVoice(4, 0)
            }
            3 -> {
                activity.currentCaptureMessage.set(activity.getString(R.string.vrkanfang_lens_sample))
            }
            4 -> {
                activity.currentCaptureMessage.set(activity.getString(R.string.vrkanfang_open_light))
            }
            5 -> {
                activity.currentCaptureMessage.set(activity.getString(R.string.vrkanfang_close_other_app))
            }
        }
    }

}
