/*
 * Sends one JSON POST on an AsyncTask background thread and passes the HttpURLConnection, or null,
 * to the callback's onSuccess on the main thread. The body is serialized with Gson. This class
 * never calls onError3, so a failure reaches the callback only as a null connection.
 */
package com.telveza.vrhouse.capture.exchange

import android.os.AsyncTask

import com.google.gson.Gson

import java.io.OutputStreamWriter
import java.net.HttpURLConnection

class ConnectionPostTask(private val callback: ResponseCallback<HttpURLConnection>) :
    AsyncTask<CameraTaskParam?, Void?, HttpURLConnection?>() {
    override fun doInBackground(vararg params: CameraTaskParam?): HttpURLConnection? {
        try {
            if (params.isEmpty()) {
                return null
            }
            val cameraTaskParam = params[0]
            val body = cameraTaskParam!!.body
            val connection = cameraTaskParam.requestUrl?.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.requestMethod = "POST"
            OutputStreamWriter(connection.outputStream).use { writer ->
                writer.write(
                    Gson().toJson(
                        body
                    )
                )
            }
            // A non-200 connection is disconnected here but is still returned to the callback.
            if (connection.responseCode != 200) {
                connection.disconnect()
            }
            return connection
        } catch (e: Exception) {
            // Any failure ends as a null result, including a null param element (from the !!) or a
            // null URL (from the cast).
            return null
        }
    }

    override fun onPostExecute(connection: HttpURLConnection?) {
        callback.onSuccess(connection)
    }
}
