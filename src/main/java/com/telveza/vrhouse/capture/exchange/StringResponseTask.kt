/*
 * Posts a JSON body to a URL off the main thread and delivers the response text to a
 * ResponseCallback. doInBackground opens the connection, writes the body only when one is given,
 * reads the reply through readResponse and disconnects. onPostExecute then passes the string to
 * onSuccess. An exception goes to onError3 from the background thread, and onSuccess afterwards
 * still receives an empty string.
 */
package com.telveza.vrhouse.capture.exchange

import android.os.AsyncTask
import android.util.Log

import com.google.gson.Gson

import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection

class StringResponseTask(private val callback: ResponseCallback<String>) :
    AsyncTask<CameraTaskParam?, Void?, String>() {
    override fun doInBackground(vararg params: CameraTaskParam?): String {
        // A task cancelled before its work starts returns without touching the network.
        if (isCancelled) {
            return ""
        }
        try {
            if (params.isEmpty()) {
                // An empty argument list is turned into an exception so that it reaches onError3.
                throw Exception()
            }
            val cameraTaskParam = params[0]
            val url = cameraTaskParam!!.requestUrl
            val body = cameraTaskParam.body
            val connection = url?.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("X-XSRF-Protected", "1")
            connection.requestMethod = "POST"
            if (body != null) {
                OutputStreamWriter(connection.outputStream).use { writer ->
                    writer.write(
                        Gson().toJson(
                            body
                        )
                    )
                }
                Log.d("2333", url.toString())
                Log.d("2333", Gson().toJson(body).toString())
            }
            try {
                return readResponse(connection)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            callback.onError3(e)
        }
        return ""
    }

    /**
     * Reads the whole reply as UTF-8 text in chunks until read returns -1. Both branches read
     * connection.inputStream. For a status of 400 or above, HttpURLConnection throws from
     * inputStream, so doInBackground reports that case through onError3.
     */
    fun readResponse(connection: HttpURLConnection): String {
        if (connection.responseCode == 200) {
            val inputStream = connection.inputStream
            val reader = InputStreamReader(inputStream, "UTF-8")
            val responseStringBuilder = StringBuilder()
            var streamRead: Int
            val streamBuffer = CharArray(8192)
            streamRead = reader.read(streamBuffer)
            while (streamRead != -1) {
                responseStringBuilder.append(streamBuffer, 0, streamRead)
                streamRead = reader.read(streamBuffer)
            }
            reader.close()
            return responseStringBuilder.toString()
        } else {
            connection.inputStream.use { inputStream ->
                val reader = InputStreamReader(inputStream, "UTF-8")
                val streamBuffer = CharArray(5 * 1024)
                val sb = StringBuffer("")
                var streamRead = reader.read(streamBuffer)
                while (streamRead != -1) {
                    sb.append(streamBuffer, 0, streamRead)
                    streamRead = reader.read(streamBuffer)
                }
                return sb.toString()
            }
        }
    }

    override fun onPostExecute(result: String) {
        // The work is already finished here, so this cancel does not stop the onSuccess call
        // below.
        cancel(true)
        val response = result
        callback.onSuccess(response)
    }
}
