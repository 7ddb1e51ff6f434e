package com.telveza.vrhouse.aicapture.captureview

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.aicapture.captureview.standard.PropertyCaptureActivity
import com.telveza.vrhouse.capture.joinWifi
import com.telveza.vrhouse.capture.waitFor
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity
import standin.OscCameraHost
import java.time.Duration

/** A capture set up the way the app reaches it: App.onCreate's SDK init, a stored house, the THETA Wi-Fi joined. */
class CaptureSession {
    val app = RuntimeEnvironment.getApplication()
    val camera = OscCameraHost()
    val house: PropertyModel
    val floorId: String
    lateinit var controller: ActivityController<PropertyCaptureActivity>
    val activity get() = controller.get()
    val main get() = activity.mBinding!!.captureDrawerMain

    init {
        SPUtil.init("123kanfang", app)
        AICaptureSDK.initKF(app, true)
        System.setProperty("capture.theta.host", camera.hostAndPort())
        joinWifi("THETAYN10010001.OSC")
        house = PropertyDataUtil.createKFPropertyById("house_0001", "Maple Court 3", "C-1", 90, "2026-12-15", true)!!
        floorId = house.createKFFloor("1").ID
        PropertyDataUtil.savePropertyInfo(house.ID, house)
    }

    /** Starts the capture screen with the extras PreCheckActivity passes and waits until the camera is ready. */
    fun start(): PropertyCaptureActivity {
        val intent = Intent(app, PropertyCaptureActivity::class.java)
            .putExtra("propertyId", house.ID).putExtra("floorId", floorId).putExtra("userName", "agent")
            .putExtra("roomTypesJson", "").putExtra("pictureCheck", "true")
            .putExtra("userBoundCameraList", "").putExtra("isMultiFloor", "true")
        controller = Robolectric.buildActivity(PropertyCaptureActivity::class.java, intent).setup()
        waitFor { activity.allowTakePhoto.get() }
        return activity
    }

    /** Starts the JiaMai screen with the extras AiJiaPreCheckActivity passes and waits until the camera is ready. */
    fun startJiaMai(): JiaMaiCaptureActivity {
        val intent = Intent(app, JiaMaiCaptureActivity::class.java)
            .putExtra("propertyId", house.ID).putExtra("floorId", floorId).putExtra("userName", "agent")
            .putExtra("isAiJia", true).putExtra("roomTypesJson", "")
        val activity = Robolectric.buildActivity(JiaMaiCaptureActivity::class.java, intent).setup().get()
        waitFor { activity.allowTakePhoto.get() }
        return activity
    }

    /** Picks the room, presses the shutter, runs the countdown and waits for the review drawer. */
    fun shoot(room: String) {
        tap(main.captureCurrentRoom.parent as View)
        tapText(activity, room)
        val before = activity.ownViewModel.checkPicEvent.value
        tap(main.captureTakeBtn)
        idle(7000)
        waitFor { activity.ownViewModel.checkPicEvent.value !== before } // the shot is up for review
        idle()
    }

    /** Keeps the reviewed shot (the screen drops a confirm within 2 s of the last one). */
    fun keep() {
        waitFor { System.currentTimeMillis() - activity.confirmOrDeleteTime > 2000 }
        val vm = activity.ownViewModel
        val before = vm.completeCaptureEvent.value
        tap(activity.mBinding!!.captureDrawerView.dialogCheckYes)
        waitFor { vm.completeCaptureEvent.value !== before } // posted once the worker has the task
        idle()
    }

    fun stored() = PropertyDataUtil.readProperty(house.ID)!!

    fun stop() = camera.stop()
}

fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Clicks a view; the app drops a second click on the same view within 1 s, so this waits that long. */
fun tap(view: View) {
    val last = view.getTag(com.ralmedex.stone.R.id.last_click_time) as Long?
    if (last != null) waitFor { System.currentTimeMillis() - last > 1000 }
    view.performClick()
    idle()
}

/** Presses a CardButton: it acts on touch down, once active (its activation takes 350 ms). */
fun press(button: View) {
    waitFor { idle(100); button.isClickable }
    val now = SystemClock.uptimeMillis()
    button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
    idle()
}

private fun showingDialogViews(activity: FragmentActivity): List<View> =
    (activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog } +
        ShadowDialog.getShownDialogs()).distinct().filter { it.isShowing }.map { it.window!!.decorView }

private fun View.all(): Sequence<View> = sequenceOf(this) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

/** Clicks the text in the dialogs on screen (the view itself or its nearest clickable parent). */
fun tapText(activity: FragmentActivity, text: String) {
    idle()
    val label = showingDialogViews(activity).asReversed().asSequence().flatMap { it.all() }
        .firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
        ?: error("no \"$text\" in the dialogs on screen: ${dialogTexts(activity)}")
    var v: View = label
    while (!v.hasOnClickListeners()) v = v.parent as View
    tap(v)
}

/** Types into the input of the dialog on screen. */
fun typeText(activity: FragmentActivity, text: String) {
    idle()
    showingDialogViews(activity).last().all().filterIsInstance<EditText>().first().setText(text)
}

/** Texts shown in the dialogs on screen. */
fun dialogTexts(activity: FragmentActivity): List<String> =
    showingDialogViews(activity).flatMap { it.all().filterIsInstance<TextView>().map { t -> t.text.toString() }.toList() }

/** Every view in the dialogs on screen. */
fun dialogViews(activity: FragmentActivity): List<View> = showingDialogViews(activity).flatMap { it.all().toList() }

fun View.allViews(): List<View> = all().toList()
