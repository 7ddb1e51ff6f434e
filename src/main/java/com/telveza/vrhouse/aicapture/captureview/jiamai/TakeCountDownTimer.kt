/*
 * Counts down before an automatic shot, showing the remaining whole seconds in the activity's
 * countDownTV. When it finishes, it clears the text, marks shooting and takes the photo.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import android.os.CountDownTimer

class TakeCountDownTimer constructor(
    millisInFuture: Long,
    countDownInterval: Long,
    private val activity: JiaMaiCaptureActivity,
    private val delay: Int
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        if (activity.isDestroyed) {
            cancel()
        }
        val second = (millisUntilFinished / 1000).toInt()
        // Clamps the shown value to delay - 1. For example, with delay 3 and 3500 ms left, second
        // is 3, which is above 2, so "2" is shown.
        if (second > delay - 1) {
            activity.countDownTV.set((delay - 1).toString())
        } else {
            activity.countDownTV.set(second.toString())
        }
    }

    override fun onFinish() {
        activity.countDownTV.set("")
        activity.ownViewModel.isShooting.set(true)
        activity.ownViewModel.toTakePhoto()
        cancel()
    }
}
