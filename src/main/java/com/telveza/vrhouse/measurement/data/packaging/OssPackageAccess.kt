/*
 * Uploads a local file to an OSS bucket using temporary credentials and reports progress as a flow
 * of UploadStatus values. putFile first fetches STS credentials for the bucket named in the
 * config. It then builds an OSSClient from them and the config endpoint, collects realPutFile and
 * re-emits its statuses. realPutFile starts a resumable upload whose SDK callbacks write the
 * shared uploadResult field, while its flow polls that field once a second. putFile must set key
 * before realPutFile reads it, and cancelUpload acts on the task and status of the latest upload.
 */
package com.telveza.vrhouse.measurement.data.packaging

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.entity.BaseBucketConfig
import com.telveza.vrhouse.measurement.data.entity.StsBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils.getTopActivityOrApp
import com.ralmedex.stone.utils.loge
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
 * One instance tracks one upload at a time, because key, uploadResult and asyncTask are single
 * fields that each putFile call overwrites.
 */
class OssPackageAccess(config: BaseBucketConfig) : BasePackageAccess(config) {

    /**
     * Held so cancelUpload can cancel the running SDK upload; it stays null until realPutFile
     * starts one.
     */
    private var asyncTask: OSSAsyncTask<ResumableUploadResult>? = null

    /**
     * The SDK progress and completion callbacks write this field, and the polling loop in
     * realPutFile reads and emits it.
     */
    private var uploadResult: UploadStatus = UploadStatus.WAITING

    /**
     * Set by putFile, then read when the upload request is built and again when success is
     * reported.
     */
    private var key: String? = null

    override suspend fun putFile(filePath: String, objectKey: String): Flow<UploadStatus> = flow {
        key = objectKey
        uploadResult = UploadStatus.WAITING
        requestAliSTS(config.name)
            .catch {
                // Credential errors end here: most become an emitted FAILED status with a
                // localized message, so the collector receives a status rather than an exception.
                loge(it, " netErrorCatch ")
                when (it) {
                    is ApiException -> {
                        // A dead token only broadcasts a login event and emits nothing, so the
                        // flow completes without any status.
                        if (it.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                        } else {
                            if (it.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            uploadResult = UploadStatus.FAILED(it.errorMsg)
                            emit(uploadResult)
                        }
                    }
                    else -> {
                        // Errors of other types are wrapped only so they carry a localized message
                        // chosen by the error's type.
                        val exception = ApiException()
                        when (it) {
                            is HttpException -> {
                                // Code 500 gets its own message; every other HTTP code shares the
                                // unknown-service message.
                                exception.errorMsg =
                                    if (it.code() == 500) getTopActivityOrApp().getString(
                                        R.string.vrkanfang_service_500_error
                                    ) else getTopActivityOrApp().getString(
                                        R.string.vrkanfang_service_unknow_error
                                    )
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                exception.errorMsg =
                                    getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                exception.errorMsg =
                                    getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            }
                            else -> {
                                exception.errorMsg = getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                        uploadResult = UploadStatus.FAILED(exception.errorMsg)
                        emit(uploadResult)
                    }
                }
            }
            .collect { bean ->
                val ossClient = OSSClient(
                    getTopActivityOrApp(),
                    config.endPoint,
                    OSSStsTokenCredentialProvider(
                        bean.accessKeyId,
                        bean.accessKeySecret,
                        bean.securityToken
                    )
                )
                // Unlike the credential step, errors here are rethrown. The catch operator above
                // only handles upstream errors, so these throws leave putFile's flow as
                // exceptions. The one exception is a dead token, which broadcasts login and is
                // swallowed.
                realPutFile(filePath, ossClient).catch {
                    loge(it, " netErrorCatch ")
                    when (it) {
                        is ApiException -> {
                            if (it.tokenDead) {
                                LocalEventHelp.sendBroadcast("event.login")
                            } else {
                                if (it.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                                throw it
                            }
                        }
                        else -> {
                            val exception = ApiException()
                            when (it) {
                                is HttpException -> {
                                    exception.errorMsg =
                                        if (it.code() == 500) getTopActivityOrApp().getString(
                                            R.string.vrkanfang_service_500_error
                                        ) else getTopActivityOrApp().getString(
                                            R.string.vrkanfang_service_unknow_error
                                        )
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    exception.errorMsg =
                                        getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    exception.errorMsg =
                                        getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    exception.errorMsg = getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                            }
                            throw exception
                        }
                    }
                }.collect { emit(it) }
            }
    }

    /**
     * The network call runs only when putFile collects this cold flow, so its errors reach
     * putFile's first catch.
     */
    private fun requestAliSTS(name: String): Flow<StsBean> = flow {
        handleResponse(KFRetrofitClient.service.getALiSTS(name))
    }

    private fun realPutFile(filePath: String, ossClient: OSSClient): Flow<UploadStatus> =
        flow {
            // The bucket is config.name, the same name sent when requesting credentials; key must
            // already have been set by putFile.
            val request = ResumableUploadRequest(config.name, key, filePath)
            // Setting RUNNING before the task starts makes the polling loop below run even if no
            // progress callback has fired yet. The callback stores a whole percent and multiplies
            // before dividing, so 512 of 2048 bytes gives 25 rather than 0.
            uploadResult = UploadStatus.RUNNING(0)
            // 进度监听
            request.progressCallback =
                OSSProgressCallback<ResumableUploadRequest> { _, currentSize, totalSize ->
                    uploadResult = UploadStatus.RUNNING(((100 * currentSize) / totalSize).toInt())
                }
            asyncTask = ossClient.asyncResumableUpload(request,
                object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
                    override fun onSuccess(
                        request: ResumableUploadRequest,
                        result: ResumableUploadResult
                    ) {
                        // Reports the object key, or an empty string when key is null.
                        uploadResult = UploadStatus.SUCCEEDED(key ?: "")
                    }

                    // The SDK passes only one of the two exceptions; the other is null
                    override fun onFailure(
                        request: ResumableUploadRequest,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        uploadResult = UploadStatus.FAILED("数据包上传云端失败")
                    }
                })
            // The first sample is taken one second after the start. Progress between samples is
            // never emitted, so a short upload may show only its final status.
            delay(1000)
            // The loop ends on any value other than RUNNING, including WAITING set by
            // cancelUpload.
            while (uploadResult is UploadStatus.RUNNING) {
                emit(uploadResult)
                delay(1000)
            }
            // Emits the final SUCCEEDED, FAILED or WAITING value once after polling stops.
            emit(uploadResult)
        }

    override fun cancelUpload() {
        // The status is reset before cancelling so the polling loop stops at its next check. The
        // final emitted value is whatever the status holds at that moment, and a later SDK
        // callback may overwrite it first.
        uploadResult = UploadStatus.WAITING
        asyncTask?.cancel()
    }
}
