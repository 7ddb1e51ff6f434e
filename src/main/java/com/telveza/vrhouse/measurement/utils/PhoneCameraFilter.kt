/*
 * CameraX filter that keeps only the cameras whose Camera2 id exactly equals cid, in their input
 * order. If none match, it returns an empty set.
 */
package com.telveza.vrhouse.measurement.utils

import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.Camera
import androidx.camera.core.CameraFilter

class PhoneCameraFilter(private val cid: String) : CameraFilter {

    override fun filter(cameras: LinkedHashSet<Camera>): LinkedHashSet<Camera> {
        val linkedHashSet = LinkedHashSet<Camera>()
        for (camera in cameras) {
            val cameraInfo = Camera2CameraInfo.fromCameraInfo(camera.cameraInfo)
            val cameraId = cameraInfo.cameraId
            if (cameraId == cid) {
                linkedHashSet.add(camera)
            }
        }
        return linkedHashSet
    }
}
