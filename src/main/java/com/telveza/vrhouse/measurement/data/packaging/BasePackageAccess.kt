/*
 * Defines the contract for uploading one local file under an object key. Progress comes back as a
 * Flow of WAITING, RUNNING, SUCCEEDED or FAILED statuses, and cancelling is a separate call.
 */
package com.telveza.vrhouse.measurement.data.packaging

import com.telveza.vrhouse.measurement.data.entity.BaseBucketConfig
import kotlinx.coroutines.flow.Flow

abstract class BasePackageAccess(val config: BaseBucketConfig) {

    sealed class UploadStatus {
        object WAITING : UploadStatus()
        class RUNNING(val progress: Int) : UploadStatus()
        class SUCCEEDED(val key: String) : UploadStatus()
        class FAILED(val msg: String) : UploadStatus()
    }

    abstract suspend fun putFile(
        filePath: String,
        objectKey: String
    ): Flow<UploadStatus>

    //暂时仅考虑上传一个文件，不考虑多个文件

    abstract fun cancelUpload()

}
