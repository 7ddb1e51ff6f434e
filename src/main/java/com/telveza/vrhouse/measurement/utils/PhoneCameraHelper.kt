package com.telveza.vrhouse.measurement.utils

import android.app.Activity
import android.graphics.SurfaceTexture
import android.hardware.Camera
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.loge
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import java.io.File

/**
 * Takes one photo with the phone's back camera for the pre-check's lens step and hands the result
 * to callback on the main thread: Pair(0, file path) when the photo was saved in the house's
 * folder, Pair(-1, message) when the camera could not take it.
 */
class PhoneCameraHelper(
    private val activity: Activity,
    private val houseId: String,
    private val callback: ParamCommand<Pair<Int, String>>
) {
    private var camera: Camera? = null
    private var previewTexture: SurfaceTexture? = null

    // The first photo is taken when the pre-check makes the helper: its first-run guide waits for it at the lens step.
    init {
        startTake()
    }

    fun startTake() {
        // A photo still being taken is left to finish; its result answers this call too.
        if (camera != null) return
        try {
            val opened = Camera.open() ?: throw IllegalStateException("no back camera")
            camera = opened
            val texture = SurfaceTexture(0)
            previewTexture = texture
            opened.setPreviewTexture(texture)
            opened.startPreview()
            opened.takePicture(null, null) { data, _ ->
                val result = try {
                    val file = File(PropertyDataUtil.getPropertyPath(houseId), "phone_check.jpg")
                    file.parentFile?.mkdirs()
                    file.writeBytes(data ?: ByteArray(0))
                    Pair(0, file.absolutePath)
                } catch (e: Exception) {
                    loge(e, "phone camera photo")
                    Pair(-1, e.message ?: "")
                }
                release()
                activity.runOnUiThread { callback.execute(result) }
            }
        } catch (e: Exception) {
            loge(e, "phone camera")
            release()
            activity.runOnUiThread { callback.execute(Pair(-1, e.message ?: "")) }
        }
    }

    private fun release() {
        camera?.release()
        camera = null
        previewTexture?.release()
        previewTexture = null
    }
}
