/*
 * Ignores both outcomes of a camera command; used where the result is not needed, as in
 * FirmwareInfoCallback's fallback photo-mode setting.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZICommandCommonResultCallback

class NoOpCommandCallback : HZICommandCommonResultCallback {
    override fun onSucceed(data: HZCameraEvent?) {

    }

    override fun onFailed(data: HZCameraEvent?, errorCode: Int) {

    }
}
