/*
 * Sends a JSON body by HTTP POST and reports the outcome through the second success and error
 * methods of a FileDownloader.DownloadCallback. run opens the connection and writes params as
 * UTF-8. When the status is 200 it reads the whole response into memory; otherwise it turns the
 * status line or an exception message into error text. After the finally block exactly one of
 * onSuccess2 or onError2 runs with that text. The network calls block, and Android throws an
 * uncaught exception if they run on the main thread.
 */
package com.telveza.vrhouse.capture.utils

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/**
 * post请求+参数
 */
class HttpPostTask(private val url: String, private val params:String,private val callback: FileDownloader.DownloadCallback) : Runnable {
    override fun run() {
        // Becomes true only after a 200 response has been read to the end, and it alone picks
        // which callback runs.
        var isSuccess = false
        // Holds either the response body or the error text; a failure while closing a stream
        // replaces it.
        var msg:String? = null
        var bos: ByteArrayOutputStream? = null
        var inputStream: InputStream? = null
        try {
            Log.e("http", "url:$url")
            Log.e("http", "params:$params")
            // A string that is not a valid URL raises MalformedURLException, which is caught
            // below.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = 5000
            // Both limits are 5000 ms, so a stalled connect or read ends as an IOException (a
            // socket timeout) after five seconds.
            connection.readTimeout = 5000
            //设置连接请求属性
            connection.setRequestProperty("Content-Type", "application/json; charset= utf-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("X-XSRF-Protected", "1")
            connection.doInput = true
            // doOutput has to be set before outputStream is requested, or the body cannot be
            // written.
            connection.doOutput = true
            connection.useCaches = false

            //添加请求消息体
            val outputStreamWriter = OutputStreamWriter(connection.outputStream, "UTF-8")
            outputStreamWriter.write(params)
            // flush pushes the buffered characters onto the connection before the status is read.
            outputStreamWriter.flush()
            // Requesting outputStream has already connected, so this call has no further effect.
            connection.connect()
            // Only 200 counts as success; any other code, including other 2xx codes, becomes error
            // text.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.inputStream
                bos = ByteArrayOutputStream()
                val b = ByteArray(1024)
                var len: Int
                // Copies the response in 1024-byte chunks until read returns -1; for example, a
                // 2500-byte body takes reads of 1024, 1024 and 452 bytes.
                while (inputStream.read(b).also { len = it } != -1) {
                    bos.write(b, 0, len)
                }
                // Decodes the bytes with the platform default charset.
                msg = bos.toString()
                Log.i("HttpClientUtils", "backStr:$msg")
                isSuccess = true
            } else {
                // For example, a 404 reply yields text with code 404 and the server's reason
                // phrase.
                msg = "请求失败 code: " + connection.responseCode + "--msg->" + connection.responseMessage
            }
        } catch (e: MalformedURLException) {
            msg = e.message
            e.printStackTrace()
        } catch (e: IOException) {
            msg = e.message
            e.printStackTrace()
        } finally {
            // Each stream is closed in its own try, so a failure on one still lets the other
            // close; isSuccess keeps its value either way.
            try {
                if (bos != null) {
                    bos.close()
                }
            } catch (e: IOException) {
                msg = e.message
                e.printStackTrace()
            }
            try {
                if (inputStream != null) {
                    inputStream.close()
                }
            } catch (e: IOException) {
                msg = e.message
                e.printStackTrace()
            }
        }
        // The callback runs on the same thread as run, after both streams are closed.
        if (isSuccess) {
            callback.onSuccess2(msg)
        } else {
            callback.onError2(msg)
        }
    }
}
