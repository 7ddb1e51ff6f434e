/*
 * Downloads a list of URLs one after another into numbered files and reports JSON states through
 * onSuccess2. It sends inProgress before the first download and done after the last, whatever
 * happened to each file.
 */
package com.telveza.vrhouse.capture.utils

class MultiFileDownloadTask(
    private val callback: FileDownloader.DownloadCallback, private val coverPath: String?,
    private val urls: List<String>, private val dirPath: String,
) : Runnable {

    override fun run() {
        callback.onSuccess2("{\"name\":\"camera.download\",\"state\":\"inProgress\"}")
        if (coverPath != null) {
            // The cover is a second copy of the first URL, so an empty list with a non-null
            // coverPath throws IndexOutOfBoundsException.
            FileDownloader.downloadFile(coverPath, urls[0])
        }
        for (index in urls.indices) {
            val url = urls[index]
            // Numbering starts at 1: index 0 becomes dirPath/1.jpg.
            val localFilePath = "$dirPath/${index + 1}.jpg"
            FileDownloader.downloadFile(localFilePath, url)
        }
        callback.onSuccess2("{\"name\":\"camera.download\",\"state\":\"done\"}")
    }
}
