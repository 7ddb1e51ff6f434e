/*
 * Runs the upload pipeline for one capture package as a single cold Flow of UploadingStatus. It
 * clears pending SDK tasks and starts 8K stitching, polling its progress once a second. After that
 * it creates the house task on the server, zips the package folder, uploads the zip through
 * PackageAccess and confirms the upload. progress8k is the shared state: the stitching callback
 * writes it and the polling loop reads it. Errors from each network step pass through
 * netErrorCatch, which turns them into ApiException messages or login broadcasts.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.aicapture.util.Create8KUtil
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.entity.NetPropertyListBean
import com.telveza.vrhouse.measurement.data.packaging.BasePackageAccess
import com.telveza.vrhouse.measurement.data.packaging.PackageAccess
import com.telveza.vrhouse.measurement.feature.uploading.KFUploadManager.UploadingStatus.*
import com.telveza.vrhouse.measurement.utils.FileManager
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.Utils
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

/**
 * serviceId is sent as productId when the house task is created. packageAccess supplies the bucket
 * name and performs the zip upload and its cancellation.
 */
class KFUploadManager(
    val packageId: String,
    var serviceId: String,
    val packageAccess: PackageAccess
) : Create8KUtil.Create8KListener {

    /**
     * Steps the caller sees. UPDATEUI carries a map whose "progress" entry marks the start of a
     * phase, "0" before stitching and "200" before the cloud upload.
     */
    sealed class UploadingStatus {
        object WAITING : UploadingStatus()
        class UPDATEUI(val map: HashMap<String, String>) : UploadingStatus()
        class RUNNING(val progress: Int) : UploadingStatus()
        class SUCCEEDED(val key: String) : UploadingStatus()
        class FAILED(val msg: String) : UploadingStatus()
        object CANCELLED : UploadingStatus()
    }

    /**
     * Written by onCreate8KProgress and read by create8K. 100 or 200 ends stitching with success,
     * and 1110 to 1113 ends it with failure.
     */
    var progress8k = 0

    /**
     * Stops stitching and any running package upload. Nothing here resets progress8k.
     */
    fun cancelUpload() {
        Create8KUtil.cancelToStitch()
        packageAccess.uploadCancel()
    }

    // 上传流程
    fun startUpload(entity: KFPropertyListEntity): Flow<UploadingStatus> = flow {
        // Reset so that a terminal value left by an earlier run cannot end the new poll on its
        // first check.
        progress8k = 0
        // Tasks for this package are removed between a pause and a resume of the gyros worker.
        AICaptureSDK.requireGyrosWorkerPause()
        AICaptureSDK.removePropertyTasks(packageId)
        AICaptureSDK.resumeGyrosWorker()

        val map = HashMap<String, String>()
        map["progress"] = "0"
        emit(UPDATEUI(map))
        // Only SUCCEEDED from create8K moves on to the server steps. RUNNING and FAILED are passed
        // through unchanged by the else branch.
        create8K().collect { state ->
            when (state) {
                is SUCCEEDED -> {
                    emit(RUNNING(100))
                    // The body runs for each bean the creation call yields, so zipping starts only
                    // after the house task exists. A failure becomes FAILED with the mapped
                    // message.
                    uploadProperty(entity).netErrorCatch { emit(FAILED(it.errorMsg)) }.collect {
                        // 压缩数据包
                        FileManager.zipFolder(packageId).netErrorCatch().collect { s ->
                            if (s == -1) {
                                // zipFolder reports -1 for failure and 200 for completion. Any
                                // other value is progress, shifted by 100, so 50 becomes
                                // RUNNING(150).
                                emit(FAILED("压缩数据包失败"))
                            } else if (s == 200) {
                                val map = HashMap<String, String>()
                                map["progress"] = "200"
                                emit(UPDATEUI(map))
                                // 上传文件
                                packageAccess.uploadPackageToCloud(
                                    packageId,
                                    PropertyDataUtil.getPropertyZipPath(packageId)
                                ).netErrorCatch().collect { uploadState ->
                                    when (uploadState) {
                                        is BasePackageAccess.UploadStatus.WAITING -> {
                                            // A WAITING state from the package upload is reported
                                            // to the caller as CANCELLED.
                                            emit(CANCELLED)
                                        }
                                        is BasePackageAccess.UploadStatus.RUNNING -> {
                                            // Upload progress is placed above the stitching and
                                            // zipping ranges. For example, 45 becomes
                                            // RUNNING(245).
                                            emit(RUNNING(200 + uploadState.progress))
                                        }
                                        is BasePackageAccess.UploadStatus.SUCCEEDED -> {
                                            // Confirmation failures get the "上传失败: " prefix in
                                            // front of the mapped message.
                                            uploadConfirm(packageId, uploadState.key).netErrorCatch {
                                                emit(FAILED("上传失败: " + it.errorMsg))
                                            }.collect {
                                                // Marks the local record with taskState 10003. If
                                                // readProperty returns null, this step is skipped.
                                                PropertyDataUtil.readProperty(packageId)?.run {
                                                    taskState = 10003
                                                    PropertyDataUtil.savePropertyInfo(packageId, this)
                                                }

                                                // Supplement packages are deleted locally once the
                                                // server has confirmed them.
                                                if (packageId.contains("-supplement")) {
                                                    PropertyDataUtil.deleteKFProperty(packageId)
                                                }
                                                // Carries the package id, not the object key
                                                // returned by the upload.
                                                emit(SUCCEEDED(packageId))
                                            }
                                        }
                                        is BasePackageAccess.UploadStatus.FAILED -> {
                                            emit(FAILED(uploadState.msg))
                                        }
                                    }
                                }
                            } else {
                                emit(RUNNING(s + 100))
                            }
                        }
                    }
                }
                else -> emit(state)
            }
        }
    }

    // 网络异常处理：登录失效时只发广播，其余错误转成 ApiException 交给 onError，默认直接抛出
    private fun <T> Flow<T>.netErrorCatch(onError: suspend (ApiException) -> Unit = { throw it }): Flow<T> =
        catch { e ->
            e.loge(" netErrorCatch ")
            if (e is ApiException) {
                // A dead token only broadcasts "event.login" and swallows the error. The flow then
                // completes with no terminal status and onError is never called.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast("event.login")
                    return@catch
                }
                // An expired token broadcasts a refresh, but the error still reaches onError.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                onError(e)
            } else {
                // Any other exception is wrapped in a new ApiException. Its message is picked by
                // exception type from string resources.
                val ex = ApiException()
                when (e) {
                    is HttpException -> {
                        // HTTP 500 gets its own message, and every other HTTP code shares the
                        // unknown-service message.
                        ex.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        ex.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        ex.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        ex.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
                // With the default handler this throws the wrapped exception to the collector.
                onError(ex)
            }
        }

    // 创建房源
    private fun uploadProperty(entity: KFPropertyListEntity): Flow<NetPropertyListBean> =
        flow {
            // The same task cleanup as in startUpload, keyed by entity.propertyId.
            AICaptureSDK.requireGyrosWorkerPause()
            AICaptureSDK.removePropertyTasks(entity.propertyId)
            AICaptureSDK.resumeGyrosWorker()

            // Text data is refreshed only when the process data path exists on disk.
            PropertyDataUtil.getProcessDataPath(entity.propertyId).let {
                if (File(it).exists()) {
                    AICaptureSDK.refreshAllTxtData(entity.propertyId)
                }
            }

            val map: MutableMap<String, String> = HashMap()
            map["houseName"] = entity.propertyName
            // The server id drops the suffix, so "abc-supplement" is sent as "abc".
            map["houseId"] = entity.propertyId.replace("-supplement", "")
            map["CustomerHouseId"] = entity.customerPropertyId
            map["bucket"] = packageAccess.config.name
            map["productId"] = serviceId
            map["additionalData"] = entity.additionalData
            // cityId is added only when the stored value is non-empty.
            if (getStringInSp("AiJiaCityId").isNotEmpty()) {
                map["cityId"] = getStringInSp("AiJiaCityId")
            }
            map["isFrom123Kanfang"] = "true"
            map["waitingSignal"] = "256"
            // The mosaic marker is added once when needed. For example, "foo" is sent as
            // "打马赛克,foo". When the marker is not needed, every occurrence is removed, so
            // "打马赛克,foo" is sent as ",foo".
            if (entity.needMosaic) {
                map["userComments"] = if (entity.userComments.contains("打马赛克")) {
                    entity.userComments
                } else {
                    "打马赛克," + entity.userComments
                }
            } else {
                map["userComments"] =
                    entity.userComments.replace("打马赛克", "")
            }
            val result = KFRetrofitClient.service.createHouseTask(map)
            handleResponse(result)
        }

    // 上传确认
    private fun uploadConfirm(packageId: String, objectKey: String): Flow<NetPropertyListBean> =
        flow {
            var map: MutableMap<String, String>
            // A supplement confirmation sends the stripped id, the "supplement" type and the
            // uploaded object key. A normal confirmation sends only packageId.
            if (packageId.contains("-supplement")) {
                map = HashMap()
                map["packageId"] = packageId.replace(
                    "-supplement",
                    ""
                )
                map["UploadType"] = "supplement"
                map["packagePath"] = objectKey
            } else {
                map = HashMap()
                map["packageId"] = packageId
            }

            val result = KFRetrofitClient.service.uploadConfirm(map)
            handleResponse(result)
        }

    // 生成8K
    private fun create8K(): Flow<UploadingStatus> = flow {
        // Registers this manager as the listener, so stitching progress arrives through
        // onCreate8KProgress.
        Create8KUtil.create8KforXiXun(packageId, this@KFUploadManager)
        // 轮训 create8K 结果
        for (i in 0..9999) {
            delay(1000)
            when (progress8k) {
                in 1110..1113 -> {
                    emit(FAILED("生成8K图失败，请至\"我的\"->\"相机管理\"连接相机查看"))
                    return@flow
                }
                100, 200 -> {
                    emit(SUCCEEDED(packageId))
                    return@flow
                }
                else -> {
                    // Any other value, including the initial 0, is forwarded as RUNNING with the
                    // raw number.
                    emit(RUNNING(progress8k))
                }
            }
        }
    }

    override fun onCreate8KProgress(progress: Int) {
        // Only stores the value. Acting on it is left to the polling loop in create8K.
        progress8k = progress
    }
}
