/*
 * On each property change, turns the bytes read so far into a progress value. It reports
 * CAMERA_CAPTURE_DOWNLOAD only when that value differs from the one stored in camera.retryCount.
 */
package com.telveza.vrhouse.capture.theta

import com.telveza.vrhouse.capture.others.CaptureStateEnum
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener

/**
 * 照片下载下载进度回调
 */
class DownloadProgressListener(
        private val task: ByteCountingInputStream,
        private val camera: ThetaCameraManager,
        private val totalSeconds: Int,
) : PropertyChangeListener {

    override fun propertyChange(event: PropertyChangeEvent?) {
        // For example, 500000 bytes with totalSeconds 1000 gives 500000/1000/1000*100 = 50; toInt
        // truncates the result.
        val progress: Int = ((task.bytesRead.toFloat() / 1000 / totalSeconds) * 100).toInt()
        if (progress != camera.retryCount) {
            camera.retryCount = progress
            camera.cameraStateListener.captureState(CaptureStateEnum.CAMERA_CAPTURE_DOWNLOAD, camera.retryCount.toString())
        }
    }
}
