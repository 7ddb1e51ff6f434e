/*
 * Each run reads the camera from the owner and sends camera.startCapture with no parameters to its
 * execute URL. CaptureStartCallback reports the outcome.
 */
package com.telveza.vrhouse.capture.theta

import com.telveza.vrhouse.capture.exchange.CameraTaskParam
import com.telveza.vrhouse.capture.exchange.StringResponseTask
import com.telveza.vrhouse.capture.theta.ThetaCameraManager.CaptureScheduler

/**
 * 开始拍摄任务
 */
class StartCaptureTask(private val owner: CaptureScheduler) : Runnable {

    override fun run() {
        val camera = owner.camera
        StringResponseTask(CaptureStartCallback(camera))
                .execute(CameraTaskParam(camera.createUrl(camera.executePath), camera.buildCommand("camera.startCapture", null)))
    }
}
