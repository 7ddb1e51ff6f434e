/*
 * Test helpers for the camera layer. joinWifi fakes the phone's Wi-Fi connection through
 * Robolectric shadows. waitFor pumps the main looper until a condition holds or a wall-clock
 * timeout passes. RecordingListener turns each camera callback into a text line that tests can
 * search by prefix.
 */
package com.telveza.vrhouse.capture

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration
import java.util.Collections

/** Puts the phone on the Wi-Fi network with this SSID (as Android reports it, in quotes). */
fun joinWifi(ssid: String) {
    val app = RuntimeEnvironment.getApplication()
    val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val info = ShadowWifiInfo.newInstance()
    // Android reports a known SSID wrapped in double quotes, so the quotes are added here and code
    // reading the SSID sees that form.
    shadowOf(info).setSSID("\"$ssid\"")
    shadowOf(wifi).setConnectionInfo(info)
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    // Only the Wi-Fi transport is set, and the capabilities are attached to whatever network is
    // currently active.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Runs the main looper until cond holds (background tasks post their results to it); its clock moves 10 ms a turn. */
fun waitFor(timeoutMs: Long = 15000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // The timeout is measured in real time. Each turn advances the looper 10 ms and sleeps 20
        // ms, so the default 15000 ms covers at most about 750 turns, or roughly 7.5 s of looper
        // time.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Records what the camera layer reports, as short lines ("connected", "state CAMERA_CAPTURE_FINISH ..."). */
class RecordingListener : CaptureStateListener {
    /**
     * The list is synchronized because callbacks may arrive on other threads; has() locks the same
     * list while it iterates.
     */
    val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Volatile so a camera info written by a callback thread is visible to the test thread reading
     * it.
     */
    @Volatile var info: CameraInfoModel? = null

    fun has(prefix: String) = synchronized(events) { events.any { it.startsWith(prefix) } }

    override fun onConnectSuccess() { events += "connected" }
    override fun onStartPreviewSuccess() { events += "preview" }
    override fun onCameraInit(progress: Int) { events += "init $progress" }
    override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel?) { info = cameraInfoModel; events += "info" }
    override fun captureState(state: CaptureStateEnum?, msg: String) { events += "state $state $msg" }
    override fun onBindSuccess() { events += "bound" }
    override fun onBindError(msg: String) { events += "bind error $msg" }
    override fun onError(error: CaptureErrorEnum?, msg: String) { events += "error $error $msg" }
    override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) { events += "deleted $isSuccess" }
    override fun onUpdateFirmware(isSuccess: Boolean, msg: String) { events += "firmware $isSuccess" }
}
