/*
 * Uploads a local file to an S3 bucket and reports its progress as a flow of UploadStatus values.
 * putFile builds the client and TransferUtility from the bucket config, then collects realPutFile,
 * which starts the transfer and polls a shared status field that the transfer listener updates.
 * Errors from that flow are turned into an ApiException with a localized message, or into a login
 * broadcast. cancelUpload writes the same status field, so it ends the polling loop as well as
 * cancelling the transfer.
 */
package com.telveza.vrhouse.measurement.data.packaging

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.data.entity.BaseBucketConfig
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

class S3PackageAccess(config: BaseBucketConfig) : BasePackageAccess(config) {

    /**
     * Built fresh on every putFile call, and realPutFile uses it, so it must be set before that
     * flow runs.
     */
    private var transferUtility: TransferUtility? = null
    /**
     * Kept after the upload ends, so cancelUpload targets the most recent transfer id.
     */
    private var uploadObserver: TransferObserver? = null
    /**
     * Read by the completion callback to build SUCCEEDED; inside realPutFile the key parameter
     * shadows it.
     */
    private var key: String? = null
    /**
     * Shared between the transfer listener, the polling loop and cancelUpload; the loop continues
     * only while it holds RUNNING.
     */
    private var uploadResult : UploadStatus = UploadStatus.WAITING

    override suspend fun putFile(filePath: String, objectKey: String) = flow {
        key = objectKey
        uploadResult = UploadStatus.WAITING
        val awsCredentials = BasicAWSCredentials(config.accessKey, config.accessSecret)
        val s3Client =
            AmazonS3Client(awsCredentials, Region.getRegion(config.endPoint))
        transferUtility = TransferUtility.builder().context(Utils.getTopActivityOrApp()).s3Client(s3Client).build()
        // catch handles errors thrown while collecting, and collect passes each emitted status
        // through unchanged.
        realPutFile(filePath, objectKey)
            .catch {
                loge(it, " netErrorCatch ")
                when (it) {
                    is ApiException -> {
                        // For a dead token the error is not rethrown after the login broadcast, so
                        // the collector sees the flow complete normally.
                        if (it.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                        } else if (it.tokenExpired) {
                            // An expired token triggers a refresh broadcast and still propagates
                            // the original exception.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                            throw it
                        } else {
                            throw it
                        }
                    }
                    else -> {
                        // Any other exception becomes a new ApiException whose errorMsg depends on
                        // its type: HTTP 500 gets its own message, other HTTP codes the generic
                        // service message, JSON or parse failures the data message, and
                        // connection, timeout or unknown-host failures the network message.
                        throw ApiException().apply {
                            when (it) {
                                is HttpException -> errorMsg = if (it.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                }
                                is JsonParseException, is JSONException, is ParseException -> errorMsg = Utils.getTopActivityOrApp().getString(
                                    R.string.vrkanfang_data_error
                                )
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> errorMsg = Utils.getTopActivityOrApp().getString(
                                    R.string.vrkanfang_network_error
                                )
                                else -> errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                }
            }
            .collect {
                emit(it)
            }
    }

    private fun realPutFile(filePath: String, key: String) = flow {
        val file = File(filePath)
        // RUNNING is set before the upload starts, so the polling loop below is entered even if no
        // progress callback has fired yet.
        uploadResult = UploadStatus.RUNNING(0)
        uploadObserver = transferUtility?.upload(
             config.name, /* The bucket to upload to */
            key, /* The key for the uploaded object */
            file
        )

        uploadObserver?.setTransferListener(object : TransferListener {

            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED == state) {
                    // Falls back to an empty string if key is null; only COMPLETED is handled
                    // here, and other states leave the status unchanged.
                    uploadResult = UploadStatus.SUCCEEDED(this@S3PackageAccess.key ?: "")
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Multiplying before dividing keeps integer precision: 2,500,000 of 10,000,000
                // bytes gives 250,000,000 / 10,000,000 = 25.
                val percentDone = (bytesCurrent * 100 / bytesTotal).toInt()
                uploadResult = UploadStatus.RUNNING(percentDone)
            }

            override fun onError(id: Int, ex: Exception) {
                // Uses a fixed message, so the exception itself is not passed on.
                uploadResult = UploadStatus.FAILED("Upload failed.")
            }

        })

        // Poll the listener-updated status once a second while the upload is running
        delay(1000L)
        // COMPLETED and onError replace RUNNING, which ends the loop, and the final emit then
        // delivers that last status. The upload counts as running from its start; cancelUpload sets
        // WAITING, which also ends the loop.
        while (uploadResult is UploadStatus.RUNNING) {
            emit(uploadResult)
            delay(1000L)
        }
        emit(uploadResult)
    }

    override fun cancelUpload() {
        // Stops the status loop; the transfer itself can only be cancelled once an upload has started.
        uploadResult = UploadStatus.WAITING
        // cancel receives the id of the observer that upload returned.
        uploadObserver?.let { transferUtility?.cancel(it.id) }
    }
}
