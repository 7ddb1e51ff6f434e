/*
 * Extracts a zip archive into a directory and packs a property's folder into a zip archive while
 * reporting progress. Extraction runs on the IO dispatcher and returns true or false. It keeps
 * each entry inside the output root and deletes the source archive once every entry is written.
 * Packing is a cold flow that walks the property folder's top-level children, skipping excluded
 * names. It hands files and directories to zipFile and zipDirectory, which share one
 * ZipOutputStream and build entry names by stripping the folder path prefix. Collectors receive
 * percentages, then 200 on success or -1 when the folder is empty or packing fails.
 */
package com.telveza.vrhouse.measurement.utils

import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.utils.logd
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

object FileManager {

    /**
     * Any exception, including a rejected entry path, yields false; files extracted before the
     * failure stay on disk and the source archive is kept.
     */
    suspend fun unzipFile(zipPtath: String, outputDirectory: String): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // Canonical paths resolve ".." segments and symlinks, so the component-wise
                // startsWith checks below compare real locations.
                val outputRoot = File(outputDirectory).canonicalFile
                FileInputStream(zipPtath).use { fileStream ->
                    ZipInputStream(fileStream).use { zin ->
                        var entry: ZipEntry? = zin.nextEntry

                        while (entry != null) {
                            if (entry.isDirectory) {
                                val file = File(outputDirectory + File.separator + entry.name)
                                // Reject entries that would end up outside the output directory
                                if (!file.canonicalFile.startsWith(outputRoot)) {
                                    throw IOException("Zip entry outside of output directory: ${entry.name}")
                                }
                                file.mkdirs()
                            } else {
                                val labelStream = File(outputDirectory + File.separator + entry.name)
                                if (!labelStream.canonicalFile.startsWith(outputRoot)) {
                                    throw IOException("Zip entry outside of output directory: ${entry.name}")
                                }
                                // The parent directory is created here when no earlier entry
                                // created it.
                                labelStream.parentFile?.mkdirs()
                                // If the file already exists, createNewFile leaves it and
                                // FileOutputStream truncates it before writing.
                                labelStream.createNewFile()

                                FileOutputStream(labelStream).use { outstream ->
                                    val buffer = ByteArray(100 * 1024)
                                    var size: Int
                                    // ZipInputStream.read returns -1 at the end of the current
                                    // entry, so this loop copies only that entry's bytes.
                                    while (zin.read(buffer).also { size = it } != -1) {
                                        outstream.write(buffer, 0, size)
                                    }
                                }
                            }
                            entry = zin.nextEntry
                        }
                    }
                }
                File(zipPtath).delete()
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    // 压缩
    suspend fun zipFolder(houseId: String) = flow {

        val zip = File(PropertyDataUtil.getPropertyZipPath(houseId))
        if (zip.exists()) {
            zip.delete()
        }
        logd("zip ZipPath=" + zip.absolutePath + " length=" + zip.exists())
        try {
            ZipOutputStream(FileOutputStream(zip)).use { zipOutputSteam ->
                val folderPath = PropertyDataUtil.getPropertyPath(houseId)
                logd("zip folderPath=" + folderPath)
                val folderFile = File(folderPath)
                var childFiles = folderFile.listFiles()

                // When the property folder lists no children, the flow emits -1 and stops before
                // writing any entry.
                if (childFiles.isNullOrEmpty()) {
                    emit(-1)
                    return@flow
                }

                var totalProgress = folderFile.listFiles()?.size ?: 0
                var currentProgress = 0

                val equipmentData = PropertyDataUtil.readEquipmentData(houseId);
                val brand = equipmentData?.cameraBrand;
                // For the "XiXun" camera brand, entries whose names contain PanoramaOriginalImages
                // are also left out of the archive.
                val isXiXun = brand == "XiXun"
                for (childFile in folderFile.listFiles() ?: emptyArray()) {
                    val name = childFile.name
                    logd("zip currentProgress=$currentProgress childFile=$name")
                    if (!name.endsWith(".zip")
                        && !name.contains("SegmentationImages")
                        && !name.contains("MP4Images")
                        && !(name.contains("PanoramaOriginalImages") && isXiXun)
                    ) {
                        if (childFile.isFile) {
                            zipFile(childFile, folderPath + File.separator, zipOutputSteam)
                        } else if (childFile.isDirectory) {
                            zipDirectory(childFile, folderPath + File.separator, zipOutputSteam)
                        }
                    }
                    // Skipped children still advance progress, so the percentage counts listed
                    // children, not archived ones.
                    emit(currentProgress * 100 / totalProgress)
                    currentProgress++
                }
                logd("zip totalProgress=$totalProgress currentProgress=$currentProgress now=${zip.length()}")
            }
            // The use block has already closed the stream here, so a collector seeing 200 can read
            // a finished archive.
            emit(200)
            return@flow
        } catch (e: Exception) {
            // A partially written archive is removed before -1 is emitted.
            if (zip.exists()) zip.delete()
            emit(-1)
            return@flow
        }
        emit(-1)
    }

    /**
     * Names containing the current user's userName, or ending in ".txt", are stored flat. Others
     * become paths relative to folderPath. For example, with folderPath "/p/h1/", the file
     * "/p/h1/Rooms/a.json" becomes "Rooms/a.json".
     */
    private fun zipFile(file: File, folderPath: String, zipOutputSteam: ZipOutputStream) {
        var name = file.name
        val zipName = if (name.contains(User.currentUser.userName) || name.endsWith(".txt")) {
            name
        } else {
            file.absolutePath.replace(folderPath, "")
        }
        logd("zipFile fileName=$name zipName=$zipName")
        zipOutputSteam.putNextEntry(ZipEntry(zipName))
        FileInputStream(file).use { inputStream ->
            val inputStream2 = BufferedInputStream(inputStream, 8192)
            // copyTo writes into the entry opened above, and closeEntry then finishes it before
            // the next putNextEntry.
            inputStream2.copyTo(zipOutputSteam)
        }
        zipOutputSteam.closeEntry()
    }

    /**
     * Recurses depth-first. Empty directories become explicit entries so they survive extraction,
     * and nested subdirectories whose names start with "IMG_" are skipped entirely.
     */
    private fun zipDirectory(file: File, folderPath: String, zipOutputSteam: ZipOutputStream) {
        val fileList = file.listFiles()
        if (fileList.isNullOrEmpty()) {
            var name = file.name
            val zipName = if (name.contains(User.currentUser.userName)) {
                name
            } else {
                file.absolutePath.replace(folderPath, "")
            }
            logd("zipDirectory fileName=$name zipName=$zipName")
            // The trailing separator is what makes ZipEntry.isDirectory report this entry as a
            // directory.
            zipOutputSteam.putNextEntry(ZipEntry(zipName + File.separator))
            zipOutputSteam.closeEntry()
        } else {
            for (childFile in fileList) {
                if (childFile.isFile) {
                    zipFile(childFile, folderPath, zipOutputSteam)
                } else if (childFile.isDirectory) {
                    val name = childFile.name
                    if (name.startsWith("IMG_")) {
                        continue
                    }
                    zipDirectory(childFile, folderPath, zipOutputSteam)
                }
            }
        }
    }

}
