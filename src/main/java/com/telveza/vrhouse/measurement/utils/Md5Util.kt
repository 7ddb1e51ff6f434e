/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters,
 * two per byte.
 */
package com.telveza.vrhouse.measurement.utils

import java.security.MessageDigest

object Md5Util {

    fun stringToMd5(string: String): String {
        val instance = MessageDigest.getInstance("MD5")//获取md5摘要对象
        val digest = instance.digest(string.toByteArray(Charsets.UTF_8))//计算字符串摘要，返回字节数组
        val sb = StringBuilder()
        for (b in digest) {
            //获取低八位有效值
            val i = b.toInt() and 0xff//与运算
            //转为十六进制字符串
            var hexString: String = Integer.toHexString(i)
            println(hexString)
            if (hexString.length < 2) {
                //如果是一位的话，补0
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()
    }
}
