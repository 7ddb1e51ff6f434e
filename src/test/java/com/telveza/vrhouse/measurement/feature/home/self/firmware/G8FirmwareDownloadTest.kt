/*
 * Drives DownloadHelper directly with the three firmware URLs and names read from
 * FirmwareFragment. It checks each queued DownloadManager request and the status each download
 * publishes on LiveEventBus under its name. The test marks two requests successful and one
 * running, then sends a change notice. One idle of the main looper then lets the helper read the
 * rows and post their states. A second test feeds cursorToDownloadedFile a hand-built row to check
 * that it keeps the last-modified time as a full millisecond value.
 */
package com.telveza.vrhouse.measurement.feature.home.self.firmware

import android.app.DownloadManager
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import com.ralmedex.stone.eventbus.LiveEventBus
import com.ralmedex.stone.utils.Utils
import com.telveza.vrhouse.measurement.utils.DownloadHelper
import com.telveza.vrhouse.measurement.utils.DownloadedFile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The firmware URLs are fixed outside hosts that no setting redirects, so the download runs against
 * Robolectric's DownloadManager shadow: nothing is fetched, and the test plays the system's
 * download provider (title from the file name, status, change notice).
 */
@RunWith(RobolectricTestRunner::class)
class G8FirmwareDownloadTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachFirmwareIsQueuedIntoExternalFilesAndItsStateReachesTheBusUnderItsName() {
        Utils.init(app)
        // The fragment is only constructed to read its URL and name fields; it is never attached.
        val screen = FirmwareFragment()
        val files = listOf(screen.oneRFWUrl to screen.oneRName, screen.oneXFWUrl to screen.oneXName, screen.oneX2FWUrl to screen.oneX2Name)
        files.forEach { (url, name) -> DownloadHelper.downloadWithCallback(url, name) }

        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val dm = shadowOf(manager)
        // Three calls give three requests, and the loop reads them back by IDs 0 to 2 in call
        // order.
        assertEquals(3, dm.requestCount)
        files.forEachIndexed { i, (url, name) ->
            val request = dm.getRequest(i.toLong())
            val shadow = shadowOf(request)
            assertEquals(url, shadow.uri.toString())
            // Each file is saved to the app's external files directory under its own name, over
            // Wi-Fi or mobile networks.
            assertEquals(File(app.getExternalFilesDir(null), name).path, shadow.destination.path)
            assertEquals(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE, shadow.allowedNetworkTypes)
            // The title is set to the file name and a status is set, as the system provider would
            // do; index 2 stays running.
            request.setTitle(name)
            shadow.status = if (i == 2) DownloadManager.STATUS_RUNNING else DownloadManager.STATUS_SUCCESSFUL
        }
        // One change notice on a single download URI is enough for the states of all three files
        // to reach the bus.
        app.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads/2"), null)
        // Idling the main looper runs the work that the change notice queued, before the bus is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // mEventMap keeps each channel under the file name. Its second element is read as LiveData
        // of DownloadedFile, and the current value gives the status.
        val states = files.map { (_, name) ->
            @Suppress("UNCHECKED_CAST")
            (LiveEventBus.mEventMap[name]!!.second as LiveData<DownloadedFile>).value!!
                .status
        }
        assertEquals(listOf(DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_RUNNING), states)
        // a download the manager no longer knows is reported as failed
        manager.remove(0L)
        // After remove(0L), querying ID 0 finds no row, and the result counts as failed.
        assertEquals(true, DownloadHelper.getDownloadedFile(0L).isFailed())
    }

    @Test
    fun aDownloadKeepsItsLastChangeTimeInMilliseconds() {
        val columns = arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_TITLE, DownloadManager.COLUMN_STATUS,
            DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP)
        val row = MatrixCursor(columns).apply {
            // 1_765_000_000_000 is above the Int range, so the value only survives if the
            // timestamp column is read as a long.
            addRow(arrayOf<Any>(4L, "one.bin", DownloadManager.STATUS_SUCCESSFUL, 0, 2048, 2048, 1_765_000_000_000L))
            moveToFirst()
        }
        assertEquals(1_765_000_000_000L, DownloadHelper.cursorToDownloadedFile(row).lastModifiedTimestamp)
    }
}
