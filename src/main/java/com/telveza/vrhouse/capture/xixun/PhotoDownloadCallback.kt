/*
 * Handles the result of one photo-file request and starts the next, so a PhotoDownloader fetches
 * queued photos one at a time. Each success raises the shared downloadedCount and reports
 * progress. The fourth success ends the batch, resets the downloader and reports the folder. A
 * failure stops the chain and reports it, but leaves the count and queue as they are.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraEvent
import com.bralelor.camera.library.cameramanager.HZICommandCommonResultCallback

class PhotoDownloadCallback(private val downloader: PhotoDownloader,
                            private val photo: PhotoDownloader.PhotoInfo) : HZICommandCommonResultCallback {
    override fun onFailed(hzCameraEvent: HZCameraEvent, i: Int) {
        downloader.downloading = false
        downloader.listener.onDownloadFailed()
    }

    override fun onSucceed(hzCameraEvent: HZCameraEvent) {
        // Progress is count × 25, so the first file reports 25 and the fourth reports 100.
        downloader.downloadedCount++
        downloader.listener.onProgress(downloader.downloadedCount * 25)
        //下载完4张照片后进行生成
        if (downloader.downloadedCount < 4) {
            //还有照片要下载
            synchronized(downloader) {
                // This check holds the same downloader lock used when new shots are queued, so a
                // shot arriving meanwhile is either taken from the queue here or started directly
                // by its sender.
                if (downloader.pendingPhotos.size > 0) {
                    // Takes from the front, so queued photos download in the order they were
                    // added.
                    val picture = downloader.pendingPhotos.removeAt(0)
                    downloader.downloading = true
                    downloader.cameraManager.requestPhotoResFile(
                            picture.name,
                            picture.index,
                            downloader.savePath,
                            PhotoDownloadCallback(downloader, picture))
                } else {
                    //结束开关
                    downloader.downloading = false
                }
            }
        } else {
            //结束开关
            downloader.downloading = false
            // The queue and count are cleared before the listener runs, so the listener sees a
            // fresh downloader.
            downloader.reset()
            // Example: savePath "/a/" and photo name "X" give "/a/X/".
            downloader.listener.onDownloadComplete(downloader.savePath + photo.name + "/")
        }
    }
}
