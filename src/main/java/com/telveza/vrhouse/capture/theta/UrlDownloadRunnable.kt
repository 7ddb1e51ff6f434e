/*
 * Runnable that sends a directly opened GET connection into
 * ThetaCameraManager.handleDownloadResponse.
 */
package com.telveza.vrhouse.capture.theta

import java.net.HttpURLConnection

class UrlDownloadRunnable(
    private val connection: HttpURLConnection,
    private val manager: ThetaCameraManager
) : Runnable {
    override fun run() {
        ThetaCameraManager.handleDownloadResponse(manager, connection)
    }
}
