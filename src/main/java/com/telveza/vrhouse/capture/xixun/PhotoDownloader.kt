/*
 * Holds the shared state of one capture's downloads: queued photos, an in-flight flag, a finished
 * count and the target folder. PhotoDownloadCallback and XiXunCameraManager change these fields
 * directly and lock on the instance when they touch the queue.
 */
package com.telveza.vrhouse.capture.xixun

import com.bralelor.camera.library.cameramanager.HZCameraManager

class PhotoDownloader(val listener: PhotoDownloadListener) {

    /**
     * 待下载的图片列表
     */
    val pendingPhotos: ArrayList<PhotoInfo> = ArrayList()

    /**
     * 是否正在下载
     */
    var downloading = false

    val cameraManager: HZCameraManager = HZCameraManager.sharedManager()


    //已经下载的图片数量
    var downloadedCount: Int = 0

    var savePath: String = ""

    /**
     * 重置圈数，删除之前队列的数据
     */
    fun reset() {
        // Only the queue clear is locked; the flag and the count are written outside the lock.
        synchronized(this) {
            pendingPhotos.clear()
        }
        downloading = false
        downloadedCount = 0
    }

    class PhotoInfo(var name: String, var index: Int)
    interface PhotoDownloadListener {
        fun onDownloadComplete(path: String)
        fun onProgress(progress: Int)
        fun onDownloadFailed()
    }

}
