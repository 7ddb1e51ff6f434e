package com.ralmedex.stone.utils

import java.nio.charset.Charset
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Base64
import org.apache.commons.io.output.ByteArrayOutputStream

object AESUtil {
    // Constants
    private const val EncryptAlg = "AES"
    private const val Key_Encode = "UTF-8"
    private const val Secret_Key_Size = 32
    private const val Encode = "UTF-8"
    private const val Cipher_Mode = "AES/ECB/PKCS7Padding"

    /**
     * Decrypt content using the provided key.
     *
     * @param content The content to be decrypted.
     * @param key The decryption key.
     * @return The decrypted string or null if decryption fails.
     */
    fun decrypt(content: String, key: String): String? {
        var finalData: String? = null
        try {
            val output = content.toByteArray(charset(Encode))
            val cipheredBytes = Base64.decodeBase64(output)
            try {
                val cipher: Cipher = Cipher.getInstance(Cipher_Mode)
                val secretKey = getSecretKey(key)
                val secretKeySpec = SecretKeySpec(secretKey, EncryptAlg)
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
                val decryptedBytes = cipher.doFinal(cipheredBytes)
                finalData = String(decryptedBytes, Charset.forName(Encode))
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
        return finalData
    }

    /**
     * Encrypt content using the provided key.
     *
     * @param secretKey The encryption key.
     * @param content The content to be encrypted.
     * @param gzip Whether to compress the content before encryption.
     * @return The encrypted string or null if encryption fails.
     */
    fun encrypt(secretKey: String, content: String, gzip: Boolean = true): String? {
        var finalData: String? = null
        try {
            val keyBytes = getSecretKey(secretKey)
            val cipher = Cipher.getInstance("AES/ECB/NoPadding")
            var output = content.toByteArray(charset(Encode))
            if (gzip) {
                val baos = ByteArrayOutputStream()
                GZIPOutputStream(baos).use { it.write(output) }
                output = baos.toByteArray()
            }
            val blockSize = 16
            if (output.size % blockSize != 0) {
                val newValue = output.copyOf(blockSize - output.size % blockSize + output.size)
                output = newValue
            }
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, EncryptAlg))
            val outputStr = Base64.encodeBase64(cipher.doFinal(output))
            finalData = String(outputStr, Charset.forName(Encode))
        } catch (e3: Exception) {
        }
        return finalData
    }

    /**
     * Compress the input string using GZIP.
     *
     * @param str The input string to be compressed.
     * @return The compressed byte array.
     */
    fun compress(str: String): ByteArray {
        val out = ByteArrayOutputStream()
        try {
            val gzip = GZIPOutputStream(out)
            gzip.write(str.toByteArray(charset(Encode)))
            gzip.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return out.toByteArray()
    }

    /**
     * Generate a secret key from the provided key string.
     *
     * @param key The key string.
     * @return The secret key byte array.
     */
    private fun getSecretKey(key: String): ByteArray {
        val finalKey = ByteArray(Secret_Key_Size)
        val tailData = 32.toByte()
        val publicKeyBytes = key.toByteArray(Charset.forName(Key_Encode))
        for (i in 0 until Secret_Key_Size) {
            finalKey[i] = if (i < publicKeyBytes.size) {
                publicKeyBytes[i]
            } else {
                tailData
            }
        }
        return finalKey
    }
}
