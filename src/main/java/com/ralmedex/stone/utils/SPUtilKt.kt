/*
 * Kotlin extensions over SPUtil, where the receiver is the value for puts and the key for gets.
 * Also helpers that convert "yyyy-MM-dd HH:mm:ss" strings between UTC and the device time zone.
 * Each conversion builds fresh formatters and returns the input unchanged if parsing fails.
 */
package com.ralmedex.stone.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.getStringInSp(def: String = ""): String = SPUtil.getString(this, def)

fun Boolean.putInSp(key: String) {
    SPUtil.putBoolean(key, this)
}

fun String.putInSp(key: String) {
    SPUtil.putString(key, this)
}

fun Int.putInSp(key: String) {
    SPUtil.putInt(key, this)
}

fun String.getBooleanInSp(def: Boolean = false): Boolean = SPUtil.getBoolean(this, def)

fun String.getIntInSp(def: Int = 0): Int = SPUtil.getInt(this, def)

/**
 * Reads the string as UTC and reformats it in the default zone with the given pattern; for
 * example, an input at 12:00:00 with pattern HH:mm:ss becomes 20:00:00 on a UTC+8 device.
 */
fun String.utc2Local(format: String): String {
    val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    var gpsUTCDate: Date? = null
    try {
        gpsUTCDate = utcFormat.parse(this)
        val localFormat = SimpleDateFormat(format, Locale.getDefault(Locale.Category.FORMAT))
        localFormat.timeZone = TimeZone.getDefault()
        return localFormat.format(gpsUTCDate?.time)
    } catch (e: Exception) {

    }
    return this
}

// 将 UTC 时间转换为本地默认的日期时间格式
fun String.utc2Local(): String {
    val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    var gpsUTCDate: Date? = null
    try {
        gpsUTCDate = utcFormat.parse(this)
        // Uses a SHORT date and a MEDIUM time in the format locale, so the output layout depends
        // on the device locale.
        val localFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, Locale.getDefault(Locale.Category.FORMAT))
        localFormat.timeZone = TimeZone.getDefault()
        return localFormat.format(gpsUTCDate?.time)
    } catch (e: Exception) {

    }
    return this
}

fun String.local2Utc(): String {
    val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    val localFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
    localFormat.timeZone = TimeZone.getDefault()
    var gpsUTCDate: Date? = null
    try {
        // Parses in the device zone and prints in UTC, the reverse of utc2Local, so a UTC+8 input
        // at 20:00:00 gives 12:00:00.
        gpsUTCDate = localFormat.parse(this)
        return utcFormat.format(gpsUTCDate?.time)
    } catch (e: Exception) {

    }
    return this
}

/**
 * The same reads and writes in the plain-call form most callers use: key first for getters,
 * value first for putters, e.g. putInSp("2.9.0", "CURRENT_LOCAL_VERSION").
 */
@JvmName("getStringInSpByKey")
fun getStringInSp(key: String, def: String = ""): String = SPUtil.getString(key, def)

/**
 * Routes through SPUtil.putMap, so only String, Boolean, Int, Float, Long and Double values are
 * accepted; any other type throws UnsupportedOperationException.
 */
@JvmName("putValueInSp")
fun putInSp(value: Any, key: String) {
    SPUtil.putMap(mapOf(key to value))
}
