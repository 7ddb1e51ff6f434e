/*
 * Performs a blocking GET that asks for JSON and passes the outcome to a DownloadCallback; as a
 * Runnable it can be handed to BackgroundExecutor.execute2. The body is read fully into memory,
 * and then the streams are closed. Only then is a single callback chosen from the success flag:
 * onSuccess2 for an HTTP 200 body, onError2 with a message for any other status, a malformed URL
 * or an I/O error.
 */
package com.telveza.vrhouse.capture.utils

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class HttpGetTask(private val url: String, private val callback: FileDownloader.DownloadCallback) :
    Runnable {
    override fun run() {
        var out: ByteArrayOutputStream? = null
        var inputStream: InputStream? = null
        var success = false
        var result: String? = null
        try {
            Log.e("http", "url:$url")
            val url = URL(url)
            val httpURLConnection = url.openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "GET"
            httpURLConnection.connectTimeout = 5000
            httpURLConnection.readTimeout = 5000
            httpURLConnection.setRequestProperty(
                "Content-Type",
                "application/json; charset= utf-8"
            )
            httpURLConnection.setRequestProperty("Accept", "application/json")
            httpURLConnection.setRequestProperty("X-XSRF-Protected", "1")


            httpURLConnection.doInput = true
            httpURLConnection.useCaches = false
            httpURLConnection.connect()

            // Only 200 counts as success; statuses such as 201 or 204 take the error branch even
            // when they carry a body.
            if (httpURLConnection.responseCode == 200) {
                // 获取返回的数据
                inputStream = httpURLConnection.inputStream
                out = ByteArrayOutputStream()
                val buff = ByteArray(1024)

                var len: Int
                // Each read fills up to 1024 bytes, and only the returned length is written, until
                // read returns -1 at the end of the stream.
                while (inputStream.read(buff).also { len = it } != -1) {
                    out.write(buff, 0, len)
                }
                // The no-argument toString decodes the bytes with the platform default charset.
                result = out.toString()
                success = true
                Log.i("HttpClientUtils", " result:$result")
            } else {
                // For a 404, for example, the message carries the code 404 and the server's reason
                // phrase, such as Not Found.
                result =
                    "请求失败 code: ${httpURLConnection.responseCode}--msg->${httpURLConnection.responseMessage}"
            }
        } catch (e: MalformedURLException) {
            result = e.message
            e.printStackTrace()
        } catch (e: IOException) {
            result = e.message
            e.printStackTrace()
        } finally {
            // A failing close replaces the result message
            try {
                out?.close()
                inputStream?.close()
            } catch (e: IOException) {
                result = e.message
                e.printStackTrace()
            }
        }
        // success is set only after the whole body has been read, so a mid-read IOException
        // reports onError2; if only the close fails, onSuccess2 still fires but receives the close
        // exception's message.
        if (success) {
            callback.onSuccess2(result)
        } else {
            callback.onError2(result)
        }
    }
}
