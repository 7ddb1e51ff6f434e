/*
 * Downloads a URL to a local file path with a blocking GET and declares the callback interface
 * that the background tasks report through. downloadFile streams the response body straight into
 * the file, replacing any earlier contents, and returns normally even when the request or the
 * write fails, so callers get no per-file error.
 */
package com.telveza.vrhouse.capture.utils

import android.util.Log
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

object FileDownloader {

    fun downloadFile(filePath: String, requestUrl: String) {
        val url = URL(requestUrl)
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 5000
            connection.connect()
            connection.inputStream.use { input ->
                BufferedOutputStream(FileOutputStream(filePath)).use { output ->
                    input.copyTo(output)
                }
            }
            Log.e("downloadRequest", "filePath=$filePath")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Results and errors arrive as nullable strings: a response body, a JSON state message or an
     * error text.
     */
    interface DownloadCallback {
        fun onSuccess2(msg: String?)
        fun onError2(msg: String?)
    }

}
