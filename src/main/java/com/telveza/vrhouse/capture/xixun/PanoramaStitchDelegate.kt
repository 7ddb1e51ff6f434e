/*
 * Stitches a panorama once the SDK has switched to a camera, reporting progress and a single
 * boolean result to a StitchHighQualityListener. If the camera needs init or update, or the switch
 * fails, it reports false without stitching. On success the stitched file is moved to targetPath.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor
import java.io.File

class PanoramaStitchDelegate(
    private val listener: StitchHighQualityListener,
    private val sourcePath: String,
    private val targetPath: String
) : HZCameraEnv.ISwitchCameraDelegate {

    override fun onNeedInitCamera(hzCamera: String) {
        listener.onResult(false)
    }

    override fun onSwitchToCameraSucceed(hzCamera: String) {
        //连接成功
        HZPhotoProcessor.sharedProcessor().genPanoramaPhoto(
            sourcePath,
            object : HZPhotoProcessor.IProcessorStitchPhotoResult {

                override fun onStitchProgress(progress: Int) {
                    listener.onProgress(progress)
                }

                override fun onStitchSucceed(stitchedPath: String) {
                    //拼接成功
                    val source = File(targetPath)
                    // An existing file at targetPath is removed first so the stitched output can
                    // take its place, and renameTo's boolean becomes the result, so a failed move
                    // reports false.
                    if (source.exists()) source.delete()
                    val result = File(stitchedPath).renameTo(source)
                    listener.onResult(result)
                }

                override fun onStitchFailed(errorCode: Int) {
                    //拼接失败
                    listener.onResult(false)
                }
            })
    }

    override fun onNeedUpdateCamera(hzCamera: String) {
        listener.onResult(false)
    }

    override fun onSwitchToCameraFailed(hzCamera: String) {
        listener.onResult(false)
    }

}
