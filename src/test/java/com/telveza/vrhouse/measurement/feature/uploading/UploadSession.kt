package com.telveza.vrhouse.measurement.feature.uploading

import android.app.Activity
import backend.BackendHost
import com.telveza.vrhouse.aicapture.captureview.idle
import com.telveza.vrhouse.aicapture.captureview.tapText
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.feature.home.HomeActivity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.UuidUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.TextView

/**
 * The backend stand-in (AppTestSupport; S3 regions pointed at it), the phone on an office Wi-Fi, the agent signed
 * in through the app's login call, and houses captured and waiting upload in the local store.
 */
class UploadSession(online: Boolean = true, beforeSignIn: (BackendHost) -> Unit = {}) {
    val app = AppTestSupport.app
    val backend: BackendHost = AppTestSupport.startBackend()
    val agent get() = backend.account(BackendHost.DEFAULT_USER)

    init {
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", backend.s3RegionsFile().path)
        if (online) joinWifi("Office")
        beforeSignIn(backend)
        AppTestSupport.signIn()
    }

    /**
     * A house with one shot room and its capture task list, in state 10002 (waiting upload), as the capture leaves it
     * (the upload check drops the local record of a house that has no task list).
     */
    fun capturedHouse(id: String, name: String = "Maple Court 3", customerId: String = "C-$id"): String {
        val house = PropertyDataUtil.createKFPropertyById(id, name, customerId, 90, "2026-12-15", true)
        val shot = CapturePointModel().apply { ID = UuidUtil.uuid8Bit(); this.name = "Hall"; fileName = "h.jpg" }
        house.createKFFloor("1").rooms.add(RoomModel().apply { ID = UuidUtil.uuid8Bit(); this.name = "Hall"; panoramaImages.add(shot) })
        house.taskState = 10002
        PropertyDataUtil.savePropertyInfo(id, house)
        File(PropertyDataUtil.getPanoramaImagesPath(id), "h.jpg").writeBytes(ByteArray(4096) { (it % 251).toByte() })
        File(PropertyDataUtil.getPropertyTaskPath(id)).writeText("""[{"floorName":"1","roomName":"Hall","imageName":"h.jpg"}]""")
        return id
    }

    fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** The house card's upload button: selects the house and runs the home's upload check. */
    fun pressUpload(home: HomeActivity, id: String) {
        home.appViewModel.selectedProperty.value = KFPropertyListEntity(PropertyDataUtil.getDBPropertyById(id)!!)
        home.checkRepeatOnCloud()
        idle()
    }

    fun confirm(home: HomeActivity) = tapText(home, home.getString(R.string.app_confirm))

    /** Launches the activity the app started last (within the wait). */
    fun <T : Activity> next(type: Class<T>): T {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        check(intent.component?.className == type.name) { "started $intent" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Text of the app's last toast (KFToast puts it in its own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.telveza.widget.R.id.toast_tv)?.text?.toString()

    fun stored(bucket: String, id: String) = backend.store.get(bucket, "$id/$id.zip")

    fun stop() = AppTestSupport.stopBackend()
}
