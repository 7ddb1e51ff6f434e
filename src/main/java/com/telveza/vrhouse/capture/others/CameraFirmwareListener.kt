/*
 * Callbacks reporting a firmware upgrade's cancellation, success, failure code with message, and
 * progress.
 */
package com.telveza.vrhouse.capture.others

/**
 * Description： 相机固件升级接口
 */
interface CameraFirmwareListener {
    fun onUpgradeCancel()

    fun onUpgradeSuccess()

    fun onUpgradeFail(errCode: Int, msg: String)

    fun onUpgradeProgress(progress: Int)
}
