/*
 * When the preceding request succeeds, sends set-options with _filter set to hdr plus any
 * camera.specialOptions. Those are added last, so they override _filter on a clash. Errors are
 * ignored.
 */
package com.telveza.vrhouse.capture.theta

import com.telveza.vrhouse.capture.exchange.ResponseCallback

/**
 * 设置hdr拍摄参数的回调
 */
class HdrSettingsCallback(private val camera: ThetaCameraManager) : ResponseCallback<Any?> {

    override fun onSuccess(r: Any?) {
        val content = r as String?
        val cameraOptions: MutableMap<String, Any> = hashMapOf()
        cameraOptions["_filter"] = "hdr"
        camera.specialOptions?.let { cameraOptions.putAll(it) }
        camera.sendSetOptions(cameraOptions, EmptyCallback())
    }

    override fun onError3(error: Exception) {

    }
}
