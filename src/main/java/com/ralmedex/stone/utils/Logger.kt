/*
 * Writes app logs both to logcat and to a text file under the app's external files directory. init
 * must run first: it plants KFDebugTree into Timber, sets rootPath and creates the directory and
 * log.txt, and until then logFile is null, so file writes are dropped. Each Timber call then
 * passes through KFDebugTree.log, which hands the line to writeLog. writeLog launches a
 * GlobalScope coroutine on the IO dispatcher, and writeToDisk appends the line with a timestamp,
 * rotating the file once it grows past 2 MB.
 */
package com.ralmedex.stone.utils

import android.content.Context
import android.util.Log.getStackTraceString
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object Logger {
    var TAG = "Logger"

    private val FOREST: MutableList<Timber.Tree> = mutableListOf()

    private var rootPath: String = ""
    private var logFile: File? = null


    fun init( context: Context) {
        Timber.plant(KFDebugTree())
        rootPath = context.getExternalFilesDir(null)?.absolutePath + "/kf_log"
        Timber.tag("FileUtil").d("rootPath=$rootPath") // 外部目录/kf_log
        TAG = "[release]"
        createDirIfNotExist(rootPath)
    }

    // 写文件的方法
    fun writeLog(content: String) {
        GlobalScope.launch(Dispatchers.IO) {
            writeToDisk(content)
        }
    }

    class KFDebugTree : Timber.DebugTree() {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            if (!isLoggable(tag, priority))
            {
                return
            }
            // Only the logcat tag carries the thread name, for example <Net===main>; the file line
            // below uses the plain tag.
            var threadTag = tag
            if (tag != null) {
                threadTag = "<" + tag + "===" + Thread.currentThread().name + ">"
            }
            // getStackTraceString returns an empty string for a null throwable, so a message
            // without an exception ends with the literal " \n $" and nothing after it.
            writeLog("[" + tag + "] " + message + " \n \$" + getStackTraceString(throwable))
            super.log(priority, threadTag, message, throwable)
        }
    }


    private fun createDirIfNotExist(dirPath: String) {
        val filePath = File(dirPath)
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        logFile = initLogFile()

    }

    private fun initLogFile(): File {
        val log = File("$rootPath/log.txt")
        if (!log.exists()) {
            log.createNewFile()
        }
        logFile = log
        return log
    }

    /**
     * Locks on the Logger object, so coroutines launched at the same time by writeLog append one
     * at a time and cannot rotate the file concurrently.
     */
    @Synchronized
    private fun writeToDisk(content: String) {
        if (content.isBlank()) return
        try {
            val file = logFile
            if (file != null) {
                // The limit is 2 * 1024 * 1024 = 2,097,152 bytes, checked before appending, so the
                // file can exceed it by one entry before it is rotated.
                if (file.length() > 2 * 1024 * 1024) {
                    // 如果日志中存储的数据超过2M，则将这个文件重命名为一个子文件，然后重新创建一个文件保存新的日志。
                    file.renameTo(File("$rootPath/log_old.txt"))
                    initLogFile().appendText("<" + getCurrentTime() + "> " + content + "\n")
                } else {
                    // 文件不存在时，会自动创建文件
                    file.appendText("<" + getCurrentTime() + "> " + content + "\n")
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("FileUtil", "写入文件时出错", e)
        }
    }

    // 获取当前时间（格式为 "yyyy/MM/dd   HH:mm:ss"）
    private fun getCurrentTime(): String {
        val sdf = SimpleDateFormat("yyyy/MM/dd   HH:mm:ss")
        val currentMillis = System.currentTimeMillis()
        val currentDate = Date(currentMillis)
        return sdf.format(currentDate)
    }

}
