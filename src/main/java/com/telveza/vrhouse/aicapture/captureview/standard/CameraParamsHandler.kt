/*
 * Shows the camera parameter overlay, passes the chosen values to the activity's view model, then
 * hides the overlay again after a delay.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import androidx.core.view.isGone

import com.ralmedex.stone.action.Action1

import kotlin.Pair

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CameraParamsHandler<T>(private val activity: PropertyCaptureActivity): Action1<Pair<Pair<Int, Double>, Boolean>> {
    override fun call(param: Pair<Pair<Int, Double>, Boolean>) {
        activity.mBinding?.bgParamSetting?.isGone = false
        // The nested pair holds an Int, a Double and a Boolean, and they are passed in that order.
        activity.ownViewModel.setCameraParams(param.first.first, param.first.second, param.second)
        // Hide the setting overlay again after one second
        activity.ioScope.launch {
            delay(1000)
            // Switches back to the UI scope so that the view change happens after the delay on the
            // IO scope.
            activity.uiScope.launch {
                activity.mBinding?.bgParamSetting?.isGone = true
            }
        }
    }
}
