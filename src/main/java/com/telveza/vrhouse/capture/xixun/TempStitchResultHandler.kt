/*
 * Reports stitching progress, moves the stitched photo to controller.photoPath with a fixed finish
 * message, and then deletes tempDir, following the same flow as StitchResultHandler.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import java.io.File

class TempStitchResultHandler(
    private val controller: XiXunCameraManager,
    private val tempDir: String
) : HZPhotoProcessor.IProcessorStitchPhotoResult {

    override fun onStitchProgress(progress: Int) {
        // Progress 100 is withheld, and the finish state is sent only after the file has been
        // moved.
        if (progress != 100) {
            controller.cameraStateListener
                .captureState(CaptureStateEnum.CAMERA_CAPTURE_PROCESS, progress.toString())
        }
    }

    override fun onStitchSucceed(stitchedPath: String) {
        //拼接成功
        val result = File(stitchedPath).renameTo(File(controller.photoPath))
        if (result) {
            controller.cameraStateListener
                .captureState(CaptureStateEnum.CAMERA_CAPTURE_FINISH, "拍摄完成")
            //删除temp文件夹
            File(tempDir).deleteRecursively()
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
