/*
 * Posts a status query for TakePhotoManager's current captureId, and TakePhotoManager receives the
 * reply.
 */
package com.telveza.vrhouse.capture.insta

object StatusPollRunnable : Runnable {
    override fun run() {
        val instance = TakePhotoManager
        val params = "{\"id\":\"" + TakePhotoManager.captureId + "\"}"
        OscClient.request("/osc/commands/status", params, instance)
    }
}
