/*
 * Enqueues downloads with the system DownloadManager and reports their state through LiveEventBus.
 * downloadWithCallback records each accepted download ID and makes sure one ContentObserver is
 * registered on the downloads provider. Each change notification runs checkDownloadId, which
 * queries every recorded ID and posts a DownloadedFile to the LiveEvent keyed by the download's
 * title. downloadList and observer are shared state across these calls.
 */
package com.telveza.vrhouse.measurement.utils

import android.app.DownloadManager
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.ralmedex.stone.eventbus.LiveEvent
import com.ralmedex.stone.eventbus.LiveEventBus
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge

object DownloadHelper {
    /**
     * The download manager is obtained once, on first use, from the top activity or the
     * application.
     */
    private val downloadManager by lazy {
        Utils.getTopActivityOrApp().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    private val CONTENT_URI = Uri.parse("content://downloads/my_downloads")

    /**
     * The observer is created at most once and stays registered after that.
     */
    private var observer: ContentObserver? = null

    /**
     * Holds the IDs of downloads to report. Entries are only ever added.
     */
    private val downloadList = mutableListOf<Long>()

    /**
     * Downloads run over Wi-Fi or mobile data but not while roaming, with a visible notification.
     * Each file is saved under the app's external files directory root with the given name. The
     * method returns the enqueue ID without tracking it.
     */
    fun download(url: String, name: String): Long {
        logd("start url=$url")
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            setAllowedOverRoaming(false)
            setDestinationInExternalFilesDir(Utils.getTopActivityOrApp(), null, name)
        }
        return downloadManager.enqueue(request)
    }

    /**
     * The null check keeps registration to one observer. Passing true also reports changes under
     * child URIs, and the main-looper handler runs onChange on the main thread.
     */
    private fun createObserver() {
        if (observer == null) {
            observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    logd("onChange")
                    checkDownloadId()
                }
            }
            Utils.getApp().contentResolver.registerContentObserver(CONTENT_URI, true, observer!!)
        }
    }

    /**
     * Downloads with a null or blank title are skipped. Under the lock, each bus entry is a Pair
     * of the class and the LiveEvent. A missing entry is created and stored, a DownloadedFile
     * entry is reused, and any other type logs an error and posts nothing. postValue runs after
     * the lock is released.
     */
    fun checkDownloadId() {
        logd("checkDownloadId")
        downloadList.forEach {
            logd("id=$it")
            val file = getDownloadedFile(it)
            logd("file=$file")
            // notify listeners registered under the download title
            file.title?.takeIf { title -> !title.isBlank() }?.let { name ->
                synchronized(LiveEventBus.mEventMap) {
                    val liveEvent = LiveEventBus.mEventMap[name] as Pair<*, *>?
                    when (liveEvent) {
                        null -> {
                            val liveEvent = LiveEvent<DownloadedFile>()
                            LiveEventBus.mEventMap[name] = (DownloadedFile::class to liveEvent)
                            liveEvent
                        }
                        else -> {
                            if (liveEvent.first == DownloadedFile::class) {
                                liveEvent.second as LiveEvent<DownloadedFile>
                            } else {
                                loge("已经存在不同类型的key。")
                                null
                            }
                        }
                    }
                }?.let { liveEvent ->
                    liveEvent.postValue(file)
                }
            }
        }
    }

    fun downloadWithCallback(url: String, name: String) {
        val aId = download(url, name)
        // A result of -1 is neither tracked nor observed.
        if (aId != -1L) {
            downloadList.add(aId)
            createObserver()
        }
    }

    fun getDownloadedFile(id: Long): DownloadedFile {
        val query = DownloadManager.Query().apply { setFilterById(id) }
        // `use` closes the cursor. If no row exists for the ID, a cancelled result is returned in
        // its place.
        downloadManager.query(query).use {
            return if (it.moveToFirst()) {
                cursorToDownloadedFile(it)
            } else {
                DownloadedFile.cancelled(id)
            }
        }
    }

    /**
     * Columns are read from the cursor's current row, so the caller must position the cursor
     * first, as moveToFirst does above.
     */
    fun cursorToDownloadedFile(cursor: Cursor): DownloadedFile {
        val columnId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
        val columnTitle = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
        val columnStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
        val columnReason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
        val columnTotalBytes =
            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
        val columnBytesSoFar =
            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
        val columnLastModifiedTimestamp =
            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP))
        return DownloadedFile(
            columnId,
            columnTitle,
            columnStatus,
            columnReason,
            columnTotalBytes,
            columnBytesSoFar,
            columnLastModifiedTimestamp
        )
    }
}
