package com.telveza.vrhouse.measurement.utils

import android.app.DownloadManager

/**
 * One download as DownloadManager reports it: the row's id, title (the name it was started
 * with), status and reason codes, sizes in bytes and last-change time.
 */
data class DownloadedFile(
    val id: Long,
    val title: String?,
    val status: Int,
    val reason: Int,
    val bytesTotal: Int,
    val bytesDownloaded: Int,
    val lastModifiedTimestamp: Long
) {
    fun isSuccessful() = status == DownloadManager.STATUS_SUCCESSFUL

    fun isFailed() = status == DownloadManager.STATUS_FAILED

    fun isPaused() = status == DownloadManager.STATUS_PAUSED

    companion object {
        /** A download DownloadManager no longer knows: reported as failed, reason cancelled. */
        fun cancelled(id: Long) = DownloadedFile(id, null, DownloadManager.STATUS_FAILED, REASON_CANCELLED, 0, 0, 0)

        const val REASON_CANCELLED = -1
    }
}
