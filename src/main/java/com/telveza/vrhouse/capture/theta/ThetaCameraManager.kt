/*
 * Implements CameraManager for a camera reached over HTTP, and reports outcomes through
 * cameraStateListener callbacks rather than return values. Most operations build a command map
 * with buildCommand or sendSetOptions, pair it with a createUrl result in a CameraTaskParam, and
 * run it through StringResponseTask or ConnectionPostTask; the callback continues the flow.
 * takePhoto sets savePath and resets captureCount and retryCount before posting
 * camera.takePicture, and downloadImage with handleDownloadResponse writes a downloaded image to
 * savePath. sessionId and sessionOpened are shared state read by buildCommand, fetchStorageInfo,
 * downloadImage, startPreview and disConnectCamera, so they must be set before any commands are
 * built.
 */
package com.telveza.vrhouse.capture.theta

import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.telveza.vrhouse.capture.exchange.CameraTaskParam
import com.telveza.vrhouse.capture.exchange.ConnectionPostTask
import com.telveza.vrhouse.capture.exchange.ResponseCallback
import com.telveza.vrhouse.capture.exchange.StringResponseTask
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CameraManager
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.BackgroundExecutor
import com.telveza.vrhouse.capture.utils.WifiUtil
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

/**
 * Drives the camera over HTTP at cameraHost. Commands are JSON posted to executePath, and
 * whether a session is open decides which command variants are used.
 */
class ThetaCameraManager(
    val mjpegView: ThetaMjpegView,
    cameraStateListener: CaptureStateListener
) : CameraManager(cameraStateListener) {
    companion object {
        /**
         * Posts the command id to statusPath. The response goes to a CaptureStateChecker, which
         * receives the manager, the id and the caller's callback.
         */
        fun pollCommandStatus(
            manager: ThetaCameraManager,
            commandId: String,
            callback: ResponseCallback<Any>
        ) {
            val data = HashMap<String, Any>()
            data["id"] = commandId
            StringResponseTask(
                CaptureStateChecker(
                    manager,
                    commandId,
                    callback
                )
            )
                .execute(
                    CameraTaskParam(
                        manager.createUrl(manager.statusPath),
                        data
                    )
                )
        }

        /**
         * There are two download paths. With an open session, the fileUri is sent as
         * camera.getImage to executePath and PhotoDownloadCallback receives the connection.
         * Without a session, the uri itself is fetched with a plain GET. Both paths end in
         * handleDownloadResponse.
         */
        fun downloadImage(manager: ThetaCameraManager, uri: String?) {
            // TextUtils.isEmpty is true for both null and an empty string, so either case reports
            // a download error and returns.
            if (TextUtils.isEmpty(uri)) {
                manager.cameraStateListener.onError(
                    CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR,
                    "照片下载失败"
                )
                return
            }
            if (manager.sessionOpened) {
                val data = HashMap<String, Any>()
                data["name"] = "camera.getImage"
                val params = HashMap<String, Any?>()
                params["fileUri"] = uri
                data["parameters"] = params
                val downloadRequest = CameraTaskParam(
                    manager.createUrl(manager.executePath),
                    data
                )

                ConnectionPostTask(PhotoDownloadCallback(manager))
                    .execute(downloadRequest)

            } else {
                // A malformed uri or a failure in openConnection lands in the catch and becomes a
                // download error. openConnection does not connect yet; the request runs later,
                // inside UrlDownloadRunnable.
                try {
                    val url = URL(uri)
                    val connection = url
                        .openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    // The connect timeout is in milliseconds, so this is 6 seconds.
                    connection.connectTimeout = 6000
                    connection.doInput = true
                    connection.useCaches = false
                    BackgroundExecutor.execute2(
                        UrlDownloadRunnable(connection, manager)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    manager.cameraStateListener.onError(
                        CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR,
                        "照片下载失败"
                    )
                }
            }
        }

        /**
         * Reads the stream to its end into memory and closes it through use. A stream that is
         * already a BufferedInputStream is not wrapped again. Because it is an extension on
         * ThetaCameraManager, it needs a manager receiver in scope.
         */
        @Throws(IOException::class)
        fun ThetaCameraManager.readAllBytes(inputStream: InputStream): ByteArray {
            val out = ByteArrayOutputStream()
            inputStream.use {
                val input =
                    if (it is BufferedInputStream) it else BufferedInputStream(
                        it,
                        DEFAULT_BUFFER_SIZE
                    )
                input.copyTo(out)
            }
            val bytes = out.toByteArray()
            out.close()
            return bytes
        }

        /**
         * Streams the connection body to manager.savePath while a property-change listener
         * observes the counted bytes, then reports either capture finish or a download error. It
         * is called from DownloadResponseRunnable and UrlDownloadRunnable. The connection is
         * disconnected in finally on every path.
         */
        fun handleDownloadResponse(
            manager: ThetaCameraManager,
            connection: HttpURLConnection
        ) {
            try {
                // This is the content length in thousands of bytes, used as the listener's
                // maximum. For example, 5,400,000 bytes gives 5400. An unknown length is -1, which
                // integer division turns into 0.
                val fileMax = connection.contentLength / 1000
                // 包装输入流以统计已读取的字节数,用于回调下载进度
                ByteCountingInputStream(connection.inputStream).use {
                    val listener = DownloadProgressListener(it, manager, fileMax)
                    // The listener is registered before saveStream starts reading, so it receives
                    // progress events fired during the copy.
                    it.changeSupport.addPropertyChangeListener(listener)
                    // saveStream catches its own exceptions and returns false. Copy failures
                    // therefore reach the else branch, not the IOException catch below.
                    val saveResult = manager.saveStream(it, manager.savePath)
                    if (saveResult) {
                        manager.cameraStateListener.captureState(
                            CaptureStateEnum.CAMERA_CAPTURE_FINISH,
                            "拍摄完成"
                        )
                    } else {
                        manager.cameraStateListener.onError(
                            CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR,
                            "照片下载失败"
                        )
                    }
                }
                // This line is also reached when saveStream returned false, because only an
                // escaping IOException skips it.
                manager.retryCount = 0
            } catch (e: IOException) {
                e.printStackTrace()
                manager.cameraStateListener.onError(
                    CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR,
                    "照片下载失败"
                )
            } finally {
                connection.disconnect()
            }
        }
    }

    /**
     * It is sent only while sessionOpened is true; a null id is then sent as an empty string.
     */
    var sessionId: String? = null
    /**
     * When true, buildCommand adds sessionId, startPreview uses the underscore preview command,
     * downloadImage uses camera.getImage instead of a plain GET, and disConnectCamera sends
     * closeSession.
     */
    var sessionOpened: Boolean = false
    /**
     * It is set only when openPreviewStream gets a 200 response, and stopPreview disconnects it.
     */
    var previewConnection: HttpURLConnection? = null

    // API paths
    val infoPath = "osc/info"
    val statePath = "osc/state"
    val executePath = "osc/commands/execute"
    val statusPath = "osc/commands/status"

    // Theta camera host
    // The fixed host is the default; the system property "capture.theta.host" (host[:port]) points it elsewhere
    val cameraHost: String = System.getProperty("capture.theta.host", "192.168.1.1")
    val gson: Gson = Gson()
    /**
     * Handler() binds to the Looper of the thread that constructs the manager, so delayed tasks
     * such as StartCaptureTask run there. That thread must have a Looper.
     */
    val handler = Handler()

    /**
     * takePhoto resets both counters to 0, and handleDownloadResponse resets retryCount after a
     * download attempt that threw no IOException.
     */
    var retryCount = 0
    var captureCount = 0
    // 上次拍摄的图片保存到的路径
    var savePath = ""
    var specialOptions: Map<String, Any>? = null

    override fun connectCamera() {
        // This is the same task as getCameraInfo, differing only in the fetchSerial flag.
        BackgroundExecutor.execute2(CameraConnectTask(this, fetchSerial = false))
    }

    override fun deleteAllPhotos() {
        val data = HashMap<String, Any>()
        data["name"] = "camera.delete"
        val params = HashMap<String, Any>()
        params["fileUrls"] = arrayListOf("image")
        data["parameters"] = params
        val toSend = CameraTaskParam(
            createUrl(executePath), data
        )
        StringResponseTask(object : ResponseCallback<String> {
            override fun onSuccess(result: String?) {
                // Success is judged by the substring done appearing anywhere in the response body;
                // the JSON is not parsed.
                if (result != null && result.contains("done")) {
                    cameraStateListener.onDeletePhotosResult(true, "删除成功")
                } else {
                    cameraStateListener.onDeletePhotosResult(false, "删除失败")
                }
            }

            override fun onError3(e: Exception) {
                e.printStackTrace()
                // A FileNotFoundException produces no delete result, so in that case the listener
                // receives no call.
                if (e !is FileNotFoundException) {
                    cameraStateListener.onDeletePhotosResult(false, "删除失败")
                }
            }
        }).execute(toSend)
    }

    override fun disConnectCamera() {
        // Without an open session nothing is sent. The closeSession outcome is ignored, and
        // sessionOpened is not changed here.
        if (sessionOpened) {
            StringResponseTask(
                EmptyResponseCallback()
            ).execute(
                CameraTaskParam(
                    createUrl(executePath),
                    buildCommand("camera.closeSession")
                )
            )
        }
    }

    override fun getCameraInfo() {
        BackgroundExecutor.execute2(CameraConnectTask(this, fetchSerial = true))
    }

    override fun setSpecialOption(map: Map<String, Any>) {
        // It is stored before the request starts, so it is already set when HdrSettingsCallback
        // runs.
        specialOptions = map
        val data = HashMap<String, Any>()
        data["captureMode"] = "image"
        sendSetOptions(data, HdrSettingsCallback(this))
    }

    override fun startPreview() {
        if (sessionOpened) {
            openPreviewStream(
                buildCommand(
                    "camera._getLivePreview"
                )
            )
        } else {
            openPreviewStream(
                buildCommand("camera.getLivePreview")
            )
        }
    }

    override fun startVideoCapture() {
        val data = HashMap<String, Any>()
        data["captureMode"] = "video"
        // The anonymous callback also extends CaptureScheduler so that it can pass itself to
        // StartCaptureTask. That task is posted 500 ms after setOptions succeeds, whatever the
        // response body says.
        sendSetOptions(data, object : CaptureScheduler(), ResponseCallback<String> {
            override fun onSuccess(result: String?) {
                handler.postDelayed(StartCaptureTask(this), 500)
            }

            override fun onError3(e: Exception) {
                cameraStateListener.onError(
                    CaptureErrorEnum.CAMERA_CAPTURE_ERROR,
                    "相机录像失败"
                )
            }
        })
    }

    override fun stopPreview() {
        // Playback is stopped on the background executor, so it is not ordered against the
        // disconnect below.
        BackgroundExecutor.execute2(
            Runnable {
                mjpegView.stopPlayback()
            })
        if (null != previewConnection) {
            previewConnection!!.disconnect()
        }
    }

    override fun stopVideoCapture() {
        StringResponseTask(CaptureFinishCallback(this))
            .execute(
                CameraTaskParam(
                    createUrl(executePath),
                    buildCommand("camera.stopCapture")
                )
            )
    }

    override fun takePhoto(
        path: String,
        startPreviewAfterCapture: Boolean,
        useCache: Boolean
    ) {
        // These are set before camera.takePicture is posted because the later download writes to
        // savePath.
        savePath = path
        captureCount = 0
        retryCount = 0
        StringResponseTask(
            CaptureStatusCallback(this)
        ).execute(
            CameraTaskParam(
                createUrl(executePath),
                buildCommand("camera.takePicture")
            )
        )
    }

    override fun updateFirmware(path: String) {
        cameraStateListener.onUpdateFirmware(false, "理光相机暂不支持更新固件")
    }

    /**
     * Requests totalSpace and remainingSpace through camera.getOptions, plus _colorTemperature
     * when WifiUtil reports WIFI_THETA_Z1. It then fills info, reports it, and afterwards sets
     * captureMode to image with HdrSettingsCallback.
     */
    fun fetchStorageInfo(info: CameraInfoModel) {
        val options = HashMap<String, Any>()
        val names = ArrayList<String>(listOf("totalSpace", "remainingSpace"))
        if (WifiUtil.checkWifiConnect() == WifiEnum.WIFI_THETA_Z1) {
            names.add("_colorTemperature")
        }
        options["optionNames"] = names
        if (sessionOpened) {
            // Here sessionId sits inside parameters next to optionNames, not in a separate
            // sessionId field.
            options["sessionId"] = sessionId ?: ""
        }
        val sendData = HashMap<String, Any>()
        sendData["name"] = "camera.getOptions"
        sendData["parameters"] = options
        StringResponseTask(object : ResponseCallback<String> {
            override fun onSuccess(result: String?) {
                try {
                    // The body is expected as results.options. Gson parses JSON numbers in an
                    // untyped map as Double, hence the Double casts. Any missing key or unexpected
                    // type throws and becomes CAMERA_INFO_ERROR.
                    val resultMap = gson.fromJson<Map<String, Any>>(result, GenericMapToken().type)
                    val optionsMap = resultMap["results"] as Map<String, Any>
                    val dataMap = optionsMap["options"] as Map<String, Any?>
                    val totalSpace = dataMap["totalSpace"] as Double
                    val remainingSpace = dataMap["remainingSpace"] as Double
                    if (WifiUtil.checkWifiConnect() == WifiEnum.WIFI_THETA_Z1) {
                        val temperature = dataMap["_colorTemperature"] as Double
                        info.colorTemperature = temperature.toInt()
                    }
                    // Bytes are converted to megabytes with 1024-based division; for example,
                    // 32,212,254,720 bytes gives 30720.
                    info.freeStorageUnitM =
                        (remainingSpace / 1024 / 1024).toFloat()
                    info.totalStorageUnitM =
                        (totalSpace / 1024 / 1024).toFloat()
                    // A zero total leaves freeStoragePercent untouched. Otherwise, for example, 8
                    // GB free of 32 GB gives 25; toInt truncates toward zero.
                    if (totalSpace != 0.0) {
                        info.freeStoragePercent = (remainingSpace * 100 / totalSpace).toInt()
                    }
                    cameraStateListener.onGetCameraInfo(info)
                    val data = HashMap<String, Any>()
                    data["captureMode"] = "image"
                    // This runs only after info has been reported and only when the whole parse
                    // succeeded.
                    sendSetOptions(data, HdrSettingsCallback(this@ThetaCameraManager))
                } catch (exception: Exception) {
                    cameraStateListener.onError(
                        CaptureErrorEnum.CAMERA_INFO_ERROR,
                        "获取相机内存信息失败"
                    )
                }
            }

            override fun onError3(e: Exception) {
                cameraStateListener.onError(CaptureErrorEnum.CAMERA_INFO_ERROR, "获取相机内存信息失败")
            }
        }).execute(CameraTaskParam(createUrl(executePath), sendData))
    }

    // Helper methods
    fun createUrl(path: String): URL? {
        // cameraHost is inserted as a raw authority, either host or host:port, with the path
        // appended unescaped. A MalformedURLException returns null, and callers pass that null on
        // inside CameraTaskParam.
        try {
            val builder = Uri.Builder()
                .scheme("http")
                .encodedAuthority(cameraHost)
                .appendEncodedPath(path)
            return URL(builder.toString())
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            Log.e("libvrhouse", "createURL")
        }
        return null
    }

    /**
     * Produces a map of the form name plus parameters, where parameters holds an optional
     * sessionId and an optional options map. The same call yields different payloads before and
     * after a session opens.
     */
    fun buildCommand(name: String, options: Map<String, Any>? = null): Map<String, Any?> {
        val sendData = HashMap<String, Any>()
        if (sessionOpened) {
            sendData["sessionId"] = sessionId ?: ""
        }
        options?.let {
            sendData["options"] = options
        }
        val commands = HashMap<String, Any>()
        commands["name"] = name
        commands["parameters"] = sendData
        return commands
    }

    /**
     * Only a 200 response becomes the preview source: its input stream is wrapped in
     * MjpegInputStream for mjpegView, and the connection stays open for stopPreview. Any other
     * code, or a null result, disconnects and reports a preview error.
     */
    fun openPreviewStream(parameters: Map<String, Any?>) {
        ConnectionPostTask(object : ResponseCallback<HttpURLConnection> {
            override fun onSuccess(result: HttpURLConnection?) {
                if (result != null && result.responseCode == 200) {
                    previewConnection = result
                    val inputStream = result.inputStream
                    mjpegView.setSource(MjpegInputStream(inputStream))
                    mjpegView.startPlayback(trackListener)
                    cameraStateListener.onStartPreviewSuccess()
                } else {
                    result?.disconnect()
                    cameraStateListener.onError(CaptureErrorEnum.CAMERA_PREVIEW_ERROR, "开启预览流失败")
                }
            }

            override fun onError3(e: Exception) {
                cameraStateListener.onError(
                    CaptureErrorEnum.CAMERA_PREVIEW_ERROR, "开启预览流失败:" + e.message
                )
            }
        })
            .execute(
                CameraTaskParam(
                    createUrl(executePath), parameters
                )
            )
    }

    /**
     * Options go through buildCommand, so the session id is included whenever a session is open.
     */
    fun sendSetOptions(data: Map<String, Any>, callback: ResponseCallback<String>) {
        val toSend = CameraTaskParam(
            createUrl(executePath),
            buildCommand("camera.setOptions", data)
        )
        StringResponseTask(callback).execute(toSend)
    }

    /**
     * Copies the stream to filePath and closes both streams through use. Any failure, either while
     * opening the file or during the copy, returns false instead of throwing.
     */
    fun saveStream(inputStream: InputStream?, filePath: String): Boolean {
        val out = try {
            // A missing parent directory or an unwritable path fails here, before the input stream
            // is read.
            FileOutputStream(File(filePath))
        } catch (e: Exception) {
            return false
        }
        // use 块结束时会自动关闭流
        try {
            out.use { output ->
                inputStream.use { input ->
                    val buf = ByteArray(0x19000)  // 100 * 1024
                    var size: Int
                    // read returns -1 at end of stream, and each partial read writes only the size
                    // bytes it filled.
                    while (input!!.read(buf).also { size = it } != -1) {
                        output.write(buf, 0, size)
                    }
                }
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * What StartCaptureTask runs for: the manager whose execute path it posts to.
     */
    open inner class CaptureScheduler {
        val camera: ThetaCameraManager get() = this@ThetaCameraManager
    }

    /**
     * disConnectCamera uses it when both the response and any error are ignored.
     */
    class EmptyResponseCallback : ResponseCallback<String> {
        override fun onSuccess(result: String?) {
            // Nothing to do
        }

        override fun onError3(e: Exception) {
            // Nothing to do
        }
    }
}
