/*
 * End-to-end capture started from home. The test signs a partner in, marks the guide as seen,
 * turns location on and sets the system volume to maximum. It then fills the prepare form, starts
 * the pre-check, and shoots and keeps one room on the JiaMai screen. After completing, it expects
 * the property state to become 10001 or 10002, the room to be stored, checkCanUploadTask to return
 * true, and the stored packageId to equal the house id.
 */
package com.telveza.vrhouse.aicapture.captureview

import android.content.Context
import android.media.AudioManager
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.PartnerStandIn
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.checkCanUploadTask
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The whole capture path: home's capture button, prepare, pre-check, capture, complete; the house waits for upload. */
@RunWith(RobolectricTestRunner::class)
class HomeCaptureToUploadTest {
    /**
     * Nullable because the session is only created once the pre-check intent exists, so tearDown
     * may find none if an earlier step fails.
     */
    private var session: CaptureSession? = null

    @After
    fun tearDown() {
        session?.stop()
        // The backend is stopped whether or not a session was created.
        AppTestSupport.stopBackend()
    }

    @Test
    fun captureStartedFromHomeEndsWaitingForUpload() {
        PartnerStandIn.signedIn("1")
        SPUtil.putInt("preCheckCount", 1) // guide seen before
        val app = AppTestSupport.app
        AppTestSupport.locationOn()
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).let {
            it.setStreamVolume(AudioManager.STREAM_SYSTEM, it.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), 0)
        }

        val home = AppTestSupport.launch("aijia/act/home").get()
        home.findViewById<android.view.View>(R.id.iv_photo).performClick()
        // awaitStarted returns the intent the previous screen started; the cast makes the test
        // fail at once if that screen is not the prepare activity.
        val prepare = AppTestSupport.launch(AppTestSupport.awaitStarted()!!).get() as AiJiaPrepareCaptureActivity
        val form = prepare.binding!!
        form.clPropertyType.performClick()
        PartnerStandIn.pick(prepare, 0)
        form.etPropertyId.setText("1001")
        form.prepareCaptureSearch.performClick()
        assertTrue(AppTestSupport.waitFor { "Partner house 1001" in form.propertyInfoName.text.toString() })
        form.clPropertyFacing.performClick()
        PartnerStandIn.pick(prepare, 0)
        prepare.startAction.execute()
        tapText(prepare, "确定")
        val precheck = AppTestSupport.awaitStarted()!!
        // The house id comes from the pre-check intent and is used for every later lookup of the
        // stored property.
        val houseId = precheck.getStringExtra("houseId")!!

        session = CaptureSession() // the THETA stand-in and its Wi-Fi
        AppTestSupport.launch(precheck)
        val captureIntent = AppTestSupport.awaitStarted()!!
        // The capture activity is built from the intent the pre-check started, after the session
        // exists.
        val capture = Robolectric.buildActivity(JiaMaiCaptureActivity::class.java, captureIntent).setup().get()
        waitFor { capture.allowTakePhoto.get() }
        session!!.shootJiaMai(capture, "客厅")
        capture.clickComplete.execute()
        tapText(capture, "确定")
        assertTrue(capture.isFinishing)

        waitFor { PropertyDataUtil.getDBPropertyById(houseId)?.propertyState in listOf(10001, 10002) }
        assertEquals(listOf("客厅"), PropertyDataUtil.readProperty(houseId)!!.floors[0].rooms.map { it.name })
        assertTrue(runBlocking { checkCanUploadTask(houseId) })
        Thread.sleep(500) // the check drops the record in the background when the house has no task list
        assertEquals(houseId, PropertyDataUtil.getDBPropertyById(houseId)?.packageId)
    }
}
