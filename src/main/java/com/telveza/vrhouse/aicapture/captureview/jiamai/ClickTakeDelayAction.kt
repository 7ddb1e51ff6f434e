/*
 * Opens the countdown dialog with a value derived from the activity's delayTake and routes the
 * chosen value to TakeDelayResultAction.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.capture.others.WifiEnum
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.ParamCommand

internal class ClickTakeDelayAction(
    val activity: JiaMaiCaptureActivity,
) : Action0 {
    override fun call()  {
        DlgManager.openCountDown(
            activity,
            (activity.delayTake - 1).toString(),
            ParamCommand(TakeDelayResultAction(this)),
            !activity.ownViewModel.isAiJia.get(),
            activity.ownViewModel.wifiEnum == WifiEnum.WIFI_XIXUN
        )
    }
}
