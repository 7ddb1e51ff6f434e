/*
 * Measures and clears the app's cache. The size is the recursive total of the internal cache
 * directory plus the external one when external storage is mounted, skipping files that end in
 * .so, formatted as megabytes with two decimals. Clearing deletes those same two directories
 * recursively, including the directories themselves, and logs whether each deletion succeeded.
 */
package com.telveza.vrhouse.measurement.utils

import android.content.Context
import android.os.Environment
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import java.io.File

/**
 * Android APP缓存管理
 */
object CacheManager {

    /**
     * 获取缓存大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        logd(context.cacheDir.absolutePath)
        // The external cache is counted only when external storage is mounted and the directory is
        // not null.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir = context.externalCacheDir
            if (externalCacheDir != null) {
                cacheSize += getFolderSize(externalCacheDir)
            }
        }

        return getFormatSize(cacheSize)
    }

    /**
     * 递归计算缓存文件夹大小
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            //遍历缓存文件夹下的文件，计算缓存文件总占用空间大小（不计.so文件）
            val fileList = file.listFiles()
            // When the path is not a readable directory, listFiles yields null and the loop
            // throws. The exception is caught, and whatever was summed before it is returned.
            for (i in fileList.indices) {
                if (fileList[i].isDirectory()) {
                    size += getFolderSize(fileList[i])
                } else {
                    if (fileList[i].name.endsWith(".so")) {
                        size += 0
                    } else {
                        size += fileList[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 清楚下载的插件cache
     */
    private fun clearBinFile() {
        //存放插件的地址
        val fileBasePath = Utils.getTopActivityOrApp().getExternalFilesDir(null)?.absolutePath
        //One X
        val oneXPath = "$fileBasePath/InstaOneXFW.bin"
        //One R
        val oneRPath = "$fileBasePath/Insta360OneRFW.bin"
        File(oneXPath).apply {
            if (exists()) {
                delete()
            }
        }
        File(oneRPath).apply {
            if (exists()) {
                delete()
            }
        }

    }

    /**
     * 格式化单位（以M为单位，保留两位小数）
     */
    fun getFormatSize(size: Long): String {
        val l: Long = 1024
        // Bytes are cut down to whole KB, then to MB with two truncated decimals. For example,
        // 5,000,000 bytes give 4882 KB, and the fraction is (4882 % 1024) * 100 / 1024 = 78600 /
        // 1024 = 76, so the result is "4.76 M". The fraction is always between 0 and 99, and the
        // two digits keep a leading zero.
        val kiloByte = size / l
        // 剩余的KB换算成百分之一M
        val fraction = (kiloByte % l) * 100 / l
        return "${(kiloByte / l).toInt()}.${fraction / 10}${fraction % 10} M"
    }

    /**
     * 清除缓存
     */
    fun clearAllCache(context: Context) {
        //删除data/该应用程序包名/cache/的文件夹（同步方法）
        logd("cache1=${deleteDir(context.cacheDir)}")
        // This uses the same mount check as the size calculation, so only the directories that
        // were measured get cleared.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            logd("cache2=${deleteDir(context.externalCacheDir)}")
        }
    }

    /**
     * 删除指目录下的内容
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()!!
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                // Deletion stops at the first child that cannot be removed and returns false,
                // leaving the remaining children and the directory in place.
                if (!success) {
                    return false
                }
            }
        }
        // A null directory counts as success. A plain file skips the loop and is simply deleted.
        return dir?.delete() ?: true
    }
}
