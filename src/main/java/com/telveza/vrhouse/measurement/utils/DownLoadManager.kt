/*
 * Downloads remote assets or a given response body to disk or into the shared media store and
 * reports the work as a cold Flow of DownloadStatus values. Each path streams the body through the
 * local copyTo extension, whose callback turns the running byte count into a percentage and emits
 * Progress, then emits a terminal Done or DoneIMG. Failures are emitted as Error instead of being
 * thrown, and conflate lets a slow collector skip stale progress values. downloadFile also waits
 * on the media scanner callback before finishing.
 */
package com.telveza.vrhouse.measurement.utils

import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import java.io.File
import java.io.InputStream
import java.io.OutputStream

object DownLoadManager {

    /**
     * Collectors receive Progress values (0 to 100) followed by exactly one of Done, DoneIMG or
     * Error.
     */
    sealed class DownloadStatus {
        object None : DownloadStatus()
        class Progress(val value: Int) : DownLoadManager.DownloadStatus()
        class Error(val throwable: Throwable) : DownLoadManager.DownloadStatus()
        class Done(val file: File) : DownLoadManager.DownloadStatus()
        class DoneIMG(val path: String) : DownLoadManager.DownloadStatus()
    }

    fun download(url: String, filePath: String): Flow<DownloadStatus> {
        val file = File(filePath)
        return flow {
            // The request runs only when the returned flow is collected, and again on each new
            // collection.
            val responseBody = KFRetrofitClient.service.downAiAssets(url, true)
            val total = responseBody.contentLength()
            var downloaded = 0L
            var _progress = 0L
            file.outputStream().use { output ->
                responseBody.byteStream().use { input ->
                    input.copyTo(output) { loaded ->
                        downloaded = loaded
                        // Example: total 1000 bytes and 25 loaded gives 2; since 2 - 0 > 1 it is
                        // emitted, and the next emission needs at least 4. A zero content length
                        // throws ArithmeticException, which the catch below turns into Error.
                        val progress = downloaded * 100 / total
                        if (progress - _progress > 1) {
                            _progress = progress
                            emit(DownloadStatus.Progress(progress.toInt()))
                        }
                    }
                }
            }
            emit(DownloadStatus.Done(file))
        }.catch { e ->
            file.delete()
            emit(DownloadStatus.Error(e))
        }.conflate()
    }

    fun downloadFile(url: String, name: String) = flow<DownloadStatus> {
        var filePath = ""
        "downloadFile $url = $name".logd()
        val body = KFRetrofitClient.service.downAiAssets(url, true)
        val contentLength = body.contentLength()
        val resolver = Utils.getTopActivityOrApp().contentResolver
        // The timestamp prefix gives each insert a distinct display name; the requested name is
        // restored after scanning.
        val saveTemp = System.currentTimeMillis().toString() + "-temp-" + name
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, saveTemp)
        values.put(
            MediaStore.MediaColumns.MIME_TYPE,
            if (saveTemp.endsWith(".mp4")) "video/mp4" else "image/*"
        )
        // DATE_TAKEN is only written on Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.MediaColumns.DATE_TAKEN,
                System.currentTimeMillis()
            )
        }
        try {
            // The .mp4 suffix picks both the video collection and its MIME type; any other name is
            // stored as an image.
            val contentUri = if (saveTemp.endsWith(".mp4")) {
                resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
            } else {
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            }
            var _progress = 0L
            var downloaded = 0L
            val output = Utils.getTopActivityOrApp().contentResolver.openOutputStream(contentUri)!!
            output.use { body.byteStream().use { input ->
                input.copyTo(output) { loaded ->
                    downloaded = loaded
                    val progress = downloaded * 100 / contentLength
                    if (progress - _progress > 1) {
                        _progress = progress
                        emit(DownloadStatus.Progress(progress.toInt()))
                    }
                }
            } }
            UIUtils.getPathFromContentUri(contentUri)?.let {
                // Bridges the scanner's callback into this suspending flow so the final path can
                // be emitted from the flow's own coroutine.
                val scanned = CompletableDeferred<String>()
                MediaScannerConnection.scanFile(
                    Utils.getTopActivityOrApp(),
                    arrayOf(it[0]),
                    arrayOf(if (saveTemp.endsWith(".mp4")) "video/mp4" else "image/*"),
                    MediaScannerConnection.OnScanCompletedListener { path: String, uri ->
                        val newPath = path.replace(saveTemp, name)
                        File(path).renameTo(File(newPath))
                        filePath = newPath
                        scanned.complete(newPath)
                        "PATH:$newPath".logd()
                        Utils.getTopActivityOrApp().sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://$filePath")
                            )
                        )
                    })
                // filePath is set inside the scan callback; DoneIMG waits for the callback to
                // deliver it.
                emit(DownloadStatus.DoneIMG(scanned.await()))
            } ?: emit(DownloadStatus.Error(Exception("视频下载失败")))

        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled collector ends the flow rather than
            // receiving an Error.
            if (e is CancellationException) throw e
            emit(DownloadStatus.Error(e))
        }
    }.catch { e ->
        emit(DownloadStatus.Error(e))
    }.conflate()


    /**
     * Same copy and progress logic as the URL variant, but for a body the caller already fetched;
     * the caller decides where it comes from.
     */
    fun download(responseBody: ResponseBody, file: File) = flow {
        val total = responseBody.contentLength()
        var downloaded = 0L
        var _progress = 0L
        file.outputStream().use { output ->
            responseBody.byteStream().use { input ->
                input.copyTo(output) { loaded ->
                    downloaded = loaded
                    val progress = downloaded * 100 / total
                    if (progress - _progress > 1) {
                        _progress = progress
                        emit(DownloadStatus.Progress(progress.toInt()))
                    }
                }
            }
        }
        emit(DownloadStatus.Done(file))
    }.catch { e ->
        file.delete()
        emit(DownloadStatus.Error(e))
        e.printStackTrace()
    }.conflate()


    // Copies this stream into [out], reporting the number of bytes copied so far after each chunk.
    inline fun InputStream.copyTo(
        out: OutputStream,
        bufferSize: Int = DEFAULT_BUFFER_SIZE,
        progress: (Long) -> Unit
    ): Long {
        var bytesCopied: Long = 0
        val buffer = ByteArray(bufferSize)
        // The loop reads ahead, so progress runs after each chunk is written, including one last
        // call with the final total once read returns -1.
        var bytes = read(buffer)
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = read(buffer)
            // The lambda is inlined, so the emit calls inside the callers' lambdas can suspend
            // here.
            progress(bytesCopied)
        }
        return bytesCopied
    }
}
