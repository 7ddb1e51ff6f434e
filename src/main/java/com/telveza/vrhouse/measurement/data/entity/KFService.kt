/*
 * Describes one service with its remaining count and an encrypted bucket string, which is
 * decrypted with AESUtil and parsed by Gson into a BaseBucketConfig on request.
 */
package com.telveza.vrhouse.measurement.data.entity

import com.google.gson.Gson
import com.ralmedex.stone.utils.AESUtil
import java.io.Serializable

class KFService : Serializable{

    var serviceId: String = ""

    var serviceName: String = ""

    var serviceBucket: String? = null

    var serviceRemainCount: Int = 0
    //获得service相关的配置
    fun getBucketContent(): BaseBucketConfig ? {
        return serviceBucket?.run {
            // A null or blank bucket yields null without decrypting.
            if (isNotBlank()) {
                decodeBucket(this)
            } else {
                null
            }
        }
    }

    private fun decodeBucket(bucketStr: String): BaseBucketConfig ? {
        // Failed decryption, a null decrypt result or unparsable JSON all give null.
        try {
            val json = AESUtil.decrypt(bucketStr, "YOUR_BUCKET_AES_KEY")
            json?.run {
                return Gson().fromJson(this, BaseBucketConfig::class.java)
            }
            return null
        }catch (e: Exception) {
            return null
        }
    }
}
