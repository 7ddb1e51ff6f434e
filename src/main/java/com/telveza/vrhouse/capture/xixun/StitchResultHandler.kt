/*
 * Receives stitching progress for a capture and moves the stitched photo to controller.photoPath,
 * reporting progress, a finish state carrying successMessage, or a process error to
 * cameraStateListener.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import java.io.File

class StitchResultHandler(
    private val controller: XiXunCameraManager,
    private val successMessage: String
) : HZPhotoProcessor.IProcessorStitchPhotoResult {

    override fun onStitchProgress(progress: Int) {
        // 100 is held back so that CAMERA_CAPTURE_FINISH, sent only after the file is moved, is
        // the one completion signal.
        if (progress != 100) {
            controller.cameraStateListener
                .captureState(CaptureStateEnum.CAMERA_CAPTURE_PROCESS, progress.toString())
        }
    }

    override fun onStitchSucceed(stitchedPath: String) {
        //拼接成功
        val result = File(stitchedPath).renameTo(File(controller.photoPath))
        // A failed rename is reported with the same error as a failed stitch.
        if (result) {
            controller.cameraStateListener
                .captureState(CaptureStateEnum.CAMERA_CAPTURE_FINISH, successMessage)
        } else {
            controller.cameraStateListener
                .onError(CaptureErrorEnum.CAMERA_PROCESS_ERROR, "相机拼接错误")
        }
    }

    override fun onStitchFailed(errorCode: Int) {
        //拼接失败
        controller.cameraStateListener
            .onError(CaptureErrorEnum.CAMERA_PROCESS_ERROR, "相机拼接错误")
    }
}
