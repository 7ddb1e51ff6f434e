/*
 * Builds an object key from a package id and hands the file to an S3 or OSS uploader. The uploader
 * is chosen once, at construction, and its status flow is returned as is. Cancelling goes to that
 * same uploader.
 */
package com.telveza.vrhouse.measurement.data.packaging

import com.telveza.vrhouse.measurement.data.entity.BaseBucketConfig
import com.telveza.vrhouse.measurement.data.packaging.BasePackageAccess.UploadStatus
import kotlinx.coroutines.flow.Flow

/**
 * 扫描包上传处理类
 */
class PackageAccess(val config: BaseBucketConfig) {

    // bucket type 1 uses S3, every other type uses OSS
    private val packageAccess: BasePackageAccess = when(config.type) {
        1 -> S3PackageAccess(config)
        else -> OssPackageAccess(config)
    }

    suspend fun uploadPackageToCloud(packageId: String, filePath: String): Flow<UploadStatus> {
        // Only the first "-supplement" splits the id. An id without it, such as "p1", gives
        // "p1/p1.zip".
        val path = if (packageId.contains("-supplement")) {
            //目录
            val index = packageId.indexOf("-supplement")
            val dir = packageId.substring(0, index)
            // Dropping the hyphen and appending the current millis means "abc-supplement2" gives
            // dir "abc" and the key "abc/Supplement/zip/supplement2<millis>.zip".
            val name = packageId.substring(index + 1) + System.currentTimeMillis()
            "${dir}/Supplement/zip/${name}.zip"
        } else {
            //每个包都在自己的目录
            "$packageId/$packageId.zip"
        }
        return packageAccess.putFile(filePath, path)
    }

    fun uploadCancel() {
        packageAccess.cancelUpload()
    }

}
