/*
 * Downloads one URL to filePath and reports on it through the callback. Progress goes to
 * onSuccess2 as JSON state strings, and any failure inside the try goes to onError2 as a fixed
 * message.
 */
package com.telveza.vrhouse.capture.utils

import android.util.Log
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class SingleFileDownloadTask(
    private val filePath: String,
    private val url: String,
    private val callback: FileDownloader.DownloadCallback
) : Runnable {

    override fun run() {
        // The URL is built before the try, so a MalformedURLException propagates out of run and no
        // callback fires.
        val url = URL(this.url)
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 5000
            connection.connect()
            // inProgress is sent only after connect succeeds, so a connection failure produces
            // onError2 alone.
            callback.onSuccess2("{\"name\":\"camera.download\",\"state\":\"inProgress\"}")
            connection.inputStream.use { input ->
                BufferedOutputStream(FileOutputStream(this.filePath)).use { output ->
                    input.copyTo(output)
                }
            }
            Log.e("downloadRequest", "filePath=${this.filePath}")
            callback.onSuccess2("{\"name\":\"camera.download\",\"state\":\"done\"}")
        } catch (e: Exception) {
            // Failures after inProgress also land here, so a caller can see inProgress followed by
            // an error, with the file partly written.
            callback.onError2("下载失败")
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
    }
}
