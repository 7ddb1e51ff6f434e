/*
 * Runs one panorama capture on a connected camera as a chain of callbacks. startCapture picks the
 * option set and the output paths, then sends camera.setOptions. Each JSON reply that reaches
 * onSuccess2 triggers the next request: takePicture, then a status poll every two seconds, then a
 * download task. That task fetches either one stitched file or a group of three bracketed fisheye
 * files, depending on isStitchOnDevice. All state lives in this singleton, so only one capture is
 * tracked at a time, and a new startCapture overwrites the listener, paths and options of the
 * previous one. Failures from requests, parsing and export reach the listener's onError.
 */
package com.telveza.vrhouse.capture.insta

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.melsatra.sdkmedia.export.IExportCallback
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.utils.BackgroundExecutor
import com.telveza.vrhouse.capture.utils.FileDownloader
import com.telveza.vrhouse.capture.utils.MultiFileDownloadTask
import com.telveza.vrhouse.capture.utils.SingleFileDownloadTask
import java.io.File
import org.json.JSONObject

/**
 * As an object it passes itself as the callback for every request and download task, so replies
 * for all stages land in the same handlers.
 */
object TakePhotoManager : FileDownloader.DownloadCallback, IExportCallback {
    private const val TAG = "TakePhotoManager"

    /**
     * Set from outside; while false, isStitchOnDevice is false and startCapture uses the
     * three-shot bracketed mode even when onDevice is true.
     */
    var cameraConnected: Boolean = false
    private var stitchOnDevice = false
    var captureId = ""
        private set
    private var stateListener: CaptureStateListener? = null
    /**
     * Counts status polls and is reset only when setOptions reports done. The timeout path in
     * onError2 uses the same counter, so inProgress replies and timeouts share one budget of 26
     * polls.
     */
    private var pollCount = 0
    /**
     * Allows one automatic resend of the options after an error containing 400; startCapture
     * resets it.
     */
    private var setOptionsRetries = 0
    private var filePath: String = ""
    /**
     * Directory for the three bracketed files; empty when stitching on the camera.
     */
    private var groupPath = ""
    /**
     * Spliced raw into the setOptions request body by sendCaptureOptions, so it must be a valid
     * JSON object.
     */
    private var optionsJson = ""

    fun isStitchOnDevice() = cameraConnected && stitchOnDevice

    /**
     * Dispatches each reply by its name field; replies without a name, or with a name not listed
     * below, are ignored.
     */
    override fun onSuccess2(response: String?) { //执行命令后返回
        if (response == null) return
        try {
            Log.d(TAG, response)
            val responseJSONObject = JSONObject(response)
            if (responseJSONObject.has("name")) {
                val name = responseJSONObject.getString("name") ?: return
                when (name) {
                    //设置摄影参数- /osc/commands/execute
                    "camera.setOptions" -> {
                        val state = responseJSONObject.getString("state")
                        if (responseJSONObject.has("state")) {
                            // Options accepted: reset the poll budget and send takePicture, whose
                            // replies are handled under camera.takePicture below.
                            if (state.contains("done")) {
                                pollCount = 0
                                //开始拍照
                                val mExecuteObject = """{"name":"camera.takePicture"}"""
                                OscClient.request("/osc/commands/execute", mExecuteObject, this)
                                stateListener?.captureState(CaptureStateEnum.CAMERA_CAPTURE_ING, "相机正在拍摄")
                            }
                        }
                    }
                    //拍照对象
                    "camera.takePicture" -> {
                        if (responseJSONObject.has("state")) {
                            if (responseJSONObject.getString("state") == "inProgress") {//正在拍照
                                if (responseJSONObject.has("id")) {
                                    // The id is kept so the delayed StatusPollRunnable can ask for
                                    // this command's status.
                                    captureId = responseJSONObject.getString("id")
                                    val progressObject = JSONObject(responseJSONObject.getString("progress"))
                                    // Progress is forwarded only when the completion text contains
                                    // 0.5, for example 0.5 or 0.55, not on every poll.
                                    if (progressObject.getString("completion").contains("0.5")) {//半路
                                        stateListener?.captureState(
                                            CaptureStateEnum.CAMERA_CAPTURE_PROCESS,
                                            progressObject.getString("completion")
                                        )
                                    }

                                    // Example: after 26 scheduled polls pollCount is 26, so the
                                    // next inProgress reply reports a timeout instead of polling
                                    // again, after about 52 seconds of delays.
                                    if (pollCount > 25) {
                                        //超时错误
                                        stateListener?.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机应答超时")
                                    } else {
                                        pollCount++
                                        val mainHandler = Handler(Looper.getMainLooper())
                                        val myRunnable = StatusPollRunnable()
                                        mainHandler.postDelayed(myRunnable, 2000)
                                    }
                                }
                            } else if (responseJSONObject.getString("state") == "done") { //拍照完成-然后需要下载文件
                                if (responseJSONObject.has("results")) {
                                    Log.d(TAG, responseJSONObject.getString("results"))
                                    val resultObject = responseJSONObject.getJSONObject("results")
                                    // Stitched mode expects a non-blank fileUrl and saves that
                                    // single file directly to filePath.
                                    if (isStitchOnDevice()) {
                                        if (resultObject.has("fileUrl") && resultObject.getString("fileUrl").isNotBlank()) {
                                            val fileUrl = resultObject.getString("fileUrl")
                                            if (filePath.isNotEmpty()) {
                                                BackgroundExecutor.execute2(SingleFileDownloadTask(filePath, fileUrl, this))
                                            } else {
                                                stateListener?.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "路径异常")
                                            }
                                        } else {
                                            stateListener?.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机无响应")
                                        }
                                    } else if (resultObject.has("_fileGroup")) {
                                        val fileGroup = resultObject.getJSONArray("_fileGroup")
                                        // Only exactly three entries are accepted, matching shots
                                        // 3 in the bracketed options; the task receives filePath
                                        // together with groupPath.
                                        if (fileGroup.length() == 3) {
                                            val f1 = fileGroup[0].toString()
                                            val f2 = fileGroup[1].toString()
                                            val f3 = fileGroup[2].toString()
                                            val task = MultiFileDownloadTask(this, filePath, arrayListOf(f1, f2, f3), groupPath)
                                            BackgroundExecutor.execute2(task)
                                        } else {
                                            stateListener?.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机返回异常")
                                        }
                                    } else {
                                        stateListener?.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机无响应")
                                    }
                                } else {
                                    stateListener?.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机无返回")
                                }
                            }
                        }
                    }
                    //下载文件
                    "camera.download" -> {
                        if (responseJSONObject.has("state")) {
                            val state = responseJSONObject.getString("state")
                            // An inProgress reply is only logged; a done reply reports the capture
                            // as finished.
                            when (state) {
                                "inProgress" -> {
                                    Log.d(TAG, "正在下载")
                                }
                                "done" -> {
                                    stateListener?.captureState(CaptureStateEnum.CAMERA_CAPTURE_FINISH, "拍摄完成")
                                }
                            }
                        }
                    }

                }
            }
        } catch (e: Exception) {
            stateListener?.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机拍摄过程异常")
        } // 其他错误
    }

    /**
     * Builds the request body when it runs, so it sends whatever captureId is current at that
     * moment.
     */
    private class StatusPollRunnable : Runnable {
        override fun run() {
            val mCommandStatusObject = """{"id":"$captureId"}"""
            OscClient.request("/osc/commands/status", mCommandStatusObject, TakePhotoManager)
        }
    }

    /**
     * A timeout schedules a status poll from the same budget as inProgress replies, a first 400
     * resends the options, and any other message goes to the listener unchanged.
     */
    override fun onError2(errorMsg: String?) {
        Log.e(TAG, "errorMsg=$errorMsg")
        if (errorMsg == null) return
        when {
            errorMsg == "timeout" -> {
                if (pollCount > 25) {
                    //超时错误
                    stateListener?.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, "相机应答超时")
                } else {
                    //超时继续查询
                    pollCount++
                    val mainHandler = Handler(Looper.getMainLooper())
                    val myRunnable = StatusPollRunnable()
                    mainHandler.postDelayed(myRunnable, 2000)
                }
            }
            // setOptionsRetries is 0 after startCapture, so only the first error containing 400 is
            // retried; the counter rises after the resend.
            errorMsg.contains("400") && setOptionsRetries == 0 -> {
                sendCaptureOptions()
                setOptionsRetries += 1
            }
            else -> {
                stateListener?.onError(CaptureErrorEnum.CAMERA_CAPTURE_ERROR, errorMsg)
            }
        }
    }


    /**
     * Also called by the retry in onError2, and reuses the optionsJson chosen by the last
     * startCapture.
     */
    fun sendCaptureOptions() {
        val mCameraMode = """{"name":"camera.setOptions","parameters":{"options":$optionsJson}}"""
        OscClient.request("/osc/commands/execute", mCameraMode, this)
    }

    /**
     * Export cancellation and failure are both reported as download errors.
     */
    override fun onCancel() {
        //导出被取消时被调用
        Log.d(TAG, "Export onCancel")
        stateListener?.onError(CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR, "导出取消")
    }

    override fun onFail(errCode: Int, msg: String?) {
        //当导出失败时被调用
        Log.d(TAG, "Export onFail code=$errCode msg=$msg")
        // The two listed codes share the GPU-unsupported message; any other code gets the generic
        // export failure text.
        val errMsg = when (errCode) {
            -10003 -> "该手机GPU不支持"
            -13020 -> "该手机GPU不支持"
            else -> "导出失败"
        }
        stateListener?.onError(CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR, errMsg)
    }

    /**
     * Export success finishes the flow just as a camera.download done reply does.
     */
    override fun onSuccess() {
        Log.d(TAG, "Export onSuccess")
        stateListener?.captureState(CaptureStateEnum.CAMERA_CAPTURE_FINISH, "拍摄完成")
    }


    /**
     * Must run before any reply arrives, because it sets the listener, paths and options that the
     * handlers read.
     */
    fun startCapture(path: String, listener: CaptureStateListener?, onDevice: Boolean) {
        stitchOnDevice = onDevice
        // Stitched mode asks for one stitched image; otherwise HDR with a three-shot exposure
        // bracket at an increment of 2 and no stitching.
        optionsJson = if (isStitchOnDevice()) {
            """{"captureMode":"image","hdr":"hdr","photoStitching":"ondevice"}"""
        } else {
            """{"captureMode":"image","hdr":"hdr","photoStitching":"none","exposureBracket":{ "shots":3, "increment":2}}"""
        }
        setOptionsRetries = 0
        stateListener = listener
        filePath = path
        // Example: path /a/PanoramaImages/r1.jpg gives prefix r1 and groupPath
        // /a/HDRFisheyeImages/r1.
        val prefix = path.substringAfterLast("/").replace(".jpg", "")

        groupPath = if (isStitchOnDevice()) "" else {
            path.substringBeforeLast("/")
                .replace("PanoramaImages", "HDRFisheyeImages") + "/$prefix"
        }
        // The bracket directory is created up front; stitched mode skips this step because
        // groupPath is empty.
        if (groupPath.isNotBlank()) File(groupPath).mkdirs()
        sendCaptureOptions()
    }

}
