/*
 * Routes camera OSC calls onto the background executor. A null params string becomes a GET of
 * prefix plus path, and any other string becomes a POST that carries it.
 */
package com.telveza.vrhouse.capture.insta

import com.melsatra.sdkcamera.camera.InstaCameraManager
import com.telveza.vrhouse.capture.utils.BackgroundExecutor
import com.telveza.vrhouse.capture.utils.FileDownloader
import com.telveza.vrhouse.capture.utils.HttpGetTask
import com.telveza.vrhouse.capture.utils.HttpPostTask

object OscClient {
    /**
     * This is read once when the object first loads, and it can be reassigned.
     */
    var httpPrefix: String = InstaCameraManager.getInstance().getCameraHttpPrefix()

    fun request(oscApi: String, params: String?, callback: FileDownloader.DownloadCallback) {
        val url = httpPrefix + oscApi
        if (params == null) {
            BackgroundExecutor.execute2(HttpGetTask(url, callback))
        } else {
            BackgroundExecutor.execute2(HttpPostTask(url, params, callback))
        }
    }

}
