package com.telveza.vrhouse.measurement.utils

import android.os.Build

/**
 * What the phone's maker is, for maker-specific file paths.
 */
object RomUtils {
    /** Huawei and its Honor brand, by maker or brand name. */
    @JvmStatic
    val isHuawei: Boolean
        get() = listOf(Build.MANUFACTURER, Build.BRAND).any {
            it.equals("HUAWEI", ignoreCase = true) || it.equals("HONOR", ignoreCase = true)
        }
}
