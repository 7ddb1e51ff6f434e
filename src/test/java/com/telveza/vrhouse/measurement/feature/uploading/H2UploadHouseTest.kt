/*
 * Runs the upload screen end to end with the test backend. A captured house's zip must land in the
 * bucket that the chosen service points to. The backend's task state and the local property state
 * must then both move on. One test reaches UploadingActivity through the home flow and
 * session.next, and the others build it directly with uploadWith using the same extras. The waits
 * are long because the upload completes asynchronously and the test only polls the screen's flags.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import android.content.Intent
import androidx.databinding.Observable
import backend.BackendHost
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** H2: one house's package goes from the upload screen to the object store, and the task is confirmed. */
@RunWith(RobolectricTestRunner::class)
class H2UploadHouseTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own backend and its
     * own sign-in.
     */
    private val session = UploadSession()

    @After
    fun tearDown() = session.stop()

    /**
     * Lists the entry names of a zip held in memory; generateSequence stops at the first null
     * nextEntry, so an empty zip gives an empty list.
     */
    private fun entries(zip: ByteArray) = ZipInputStream(ByteArrayInputStream(zip)).use { z ->
        generateSequence { z.nextEntry?.name }.toList()
    }

    @Test
    fun packageArrivesInTheStoreAndTheHouseMovesOn() {
        val id = session.capturedHouse("agent_h2a")
        session.backend.grantBalance(BackendHost.DEFAULT_USER, "svc-oss", 1)
        val home = session.home()
        session.pressUpload(home, id)
        session.confirm(home)
        val screen = session.next(UploadingActivity::class.java)
        val shown = mutableListOf<String>()
        val vm = screen.viewModel!!
        // Collects every progress text as it is set, locking the list for each write.
        vm.progressText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { synchronized(shown) { shown += vm.progressText.get()!! } }
        })
        waitFor(60000) { screen.showSuccessView.get() }

        // Reads the zip stored as <id>/<id>.zip in the OSS bucket, which must hold the data file
        // and the photo h.jpg written by capturedHouse.
        assertTrue(entries(session.stored(BackendHost.OSS_BUCKET, id)!!).containsAll(listOf("PanoramaData.txt", "PanoramaImages/h.jpg")))
        // The 33% step and at least one later percentage must both appear; the collected list is
        // the failure message.
        assertTrue(shown.toString(), shown.contains("33%") && shown.any { it.removeSuffix("%").toInt() > 33 })
        // The backend's task for the house reaches 20000, and locally the house reaches 10003, the
        // state H3 treats as already uploaded.
        assertEquals(20000, session.backend.house(id).taskState)
        assertEquals(10003, PropertyDataUtil.getDBPropertyById(id)!!.propertyState)
    }

    /** Opens the upload screen the way H1 does, with the house selected and the given service. */
    private fun uploadWith(serviceId: String, id: String): UploadingActivity {
        // Because the screen is built directly, the selection that the home flow would make is
        // repeated here; first throws if the signed-in user has no service with this id.
        session.home().appViewModel.selectedProperty.value = KFPropertyListEntity(PropertyDataUtil.getDBPropertyById(id)!!)
        val service = User.currentUser.userServices.first { it.serviceId == serviceId }
        return Robolectric.buildActivity(UploadingActivity::class.java, Intent(session.app, UploadingActivity::class.java)
            .putExtra("propertyId", id).putExtra("service", service)).setup().get()
    }

    @Test
    fun bucketOfType1GoesThroughS3() {
        val id = session.capturedHouse("agent_h2b")
        // Only svc-s3 gets a balance, so the zip must reach the S3 bucket and nothing may reach
        // the OSS bucket.
        session.backend.grantBalance(BackendHost.DEFAULT_USER, "svc-s3", 1)
        val screen = uploadWith("svc-s3", id)
        waitFor(60000) { screen.showSuccessView.get() }
        assertTrue(entries(session.stored(BackendHost.S3_BUCKET, id)!!).contains("PanoramaData.txt"))
        assertNull(session.stored(BackendHost.OSS_BUCKET, id))
        assertEquals(10003, PropertyDataUtil.getDBPropertyById(id)!!.propertyState)
    }

    @Test
    fun refusedTaskShowsTheFailureAndKeepsTheHouseWaiting() {
        // the service has no balance left (none was granted): NewHouseTask refuses it
        val id = session.capturedHouse("agent_h2c")
        val screen = uploadWith("svc-oss", id)
        val vm = screen.viewModel!!
        // Polls until remindStatus becomes 3, the status this test expects for a refused task, and
        // then checks the middle text that explains the refusal.
        waitFor(30000) { vm.remindStatus.get() == 3 }
        assertEquals("余额不足", vm.remindMiddleText.get())
        assertNull(session.stored(BackendHost.OSS_BUCKET, id))
        assertTrue(PropertyDataUtil.getDBPropertyById(id)!!.propertyState in 10001..10002) // still waiting, not 10003
    }
}
