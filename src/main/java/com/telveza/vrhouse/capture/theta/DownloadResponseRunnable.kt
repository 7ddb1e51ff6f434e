/*
 * Runnable that hands a connection to ThetaCameraManager.handleDownloadResponse, using the
 * callback's manager.
 */
package com.telveza.vrhouse.capture.theta

import java.net.HttpURLConnection

class DownloadResponseRunnable(
    private val photoCallback: PhotoDownloadCallback,
    private val connection: HttpURLConnection
) : Runnable {
    override fun run() {
        ThetaCameraManager.handleDownloadResponse(photoCallback.manager, connection)
    }
}
