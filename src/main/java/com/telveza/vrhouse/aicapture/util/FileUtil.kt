/*
 * Small file helpers that create missing parent folders before writing, return an empty string or
 * false instead of throwing, and delete directory trees.
 */
package com.telveza.vrhouse.aicapture.util

import android.util.Log
import java.io.File

object FileUtil {

    /**
     * Creates every missing ancestor of the file's folder; a path with no parent is left alone.
     */
    private fun checkFilePathDirs(file: File) {
        val parent = file.parent
        parent?.let {
            val parentFile = File(it)
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
        }
    }

    fun write(path: String, content: String, isAppend: Boolean = false): Boolean {
        return try {
            with(File(path)) {
                checkFilePathDirs(this)
                if (!this.exists()) {
                    this.createNewFile()
                }
                if (isAppend) {
                    // Appended text gets a trailing space and newline; overwrite mode writes the
                    // content unchanged.
                    appendText("$content \n")
                } else {
                    writeText(content)
                }
            }
            true
        } catch (e: Exception) {
            Log.e("simon", "写入文件时出错", e)
            false
        }
    }

    fun read(path: String): String {
        val sb = StringBuilder("")
        try {
            val file = File(path)
            if (file.exists()) {
                // forEachLine strips line breaks, so lines are joined with nothing between them; a
                // missing or unreadable file yields an empty string.
                file.forEachLine { sb.append(it) }
            }
        } catch (e: Exception) {
            Log.e("simon", "读取文件出错:", e)
        }
        return sb.toString()
    }

    fun append(path: String, content: String): Boolean {
        return write(path, content, true)
    }

    fun deleteRecursive(fileOrDirectory: File): Boolean {
        return try {
            if (fileOrDirectory.isDirectory) {
                // Children go first because a directory must be empty to delete; only this final
                // delete decides the result.
                fileOrDirectory.listFiles()?.forEach { (deleteRecursive(it)) }
            }
            fileOrDirectory.delete()
        } catch (e: java.lang.Exception) {
            false
        }
    }

}
