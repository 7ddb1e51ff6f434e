/*
 * Counts down before a shot, showing remaining seconds through activity.countDownTV; on finish it
 * clears the label, sets isShooting and calls toTakePhoto.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import android.os.CountDownTimer

class TakeCountDownTimer(
    private val activity: PropertyCaptureActivity, private val delay: Int,
    millisInFuture: Long, countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        activity.countDownTV.set("")
        activity.ownViewModel.isShooting.set(true)
        activity.ownViewModel.toTakePhoto()
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (activity.isDestroyed) cancel()
        // Seconds are truncated and capped at delay - 1: with delay 3, 3200 ms left shows 2 and
        // 1900 ms shows 1.
        val countSecond = (millisUntilFinished / 1000).toInt()
        if (countSecond > delay - 1)
            activity.countDownTV.set((delay - 1).toString())
        else
            activity.countDownTV.set(countSecond.toString())
    }
}
