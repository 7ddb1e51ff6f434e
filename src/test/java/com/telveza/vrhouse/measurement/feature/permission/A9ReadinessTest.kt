/*
 * Walks PermissionActivity's readiness checklist in its required order: camera, location, Wi-Fi,
 * asset data, then support for the com.google.ar.core package. From the asserts, a status of 0
 * means a step is not reached yet, 1 means it is the current step and 2 means it is done. Each
 * action advances the next step from 0 to 1. Permission results are delivered by hand. The data
 * step downloads from the backend, and the last check is repeated on resume. Start is enabled only
 * once every status is 2.
 */
package com.telveza.vrhouse.measurement.feature.permission

import android.Manifest
import android.content.pm.PackageInfo
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity
import com.telveza.widget.databinding.DlgMiddleTextBinding
import com.telveza.widget.middle.MiddleDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A9: the readiness checklist, step by step, with the AI asset package from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class A9ReadinessTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun stepsInOrderUnlockNextAndHome() {
        // A signed-in session must exist before the permission route is launched.
        AppTestSupport.signIn()
        val controller = AppTestSupport.launch("common/act/permission")
        val screen = controller.get() as PermissionActivity
        val vm = screen.viewModel!!
        // At the start only the camera step is due (1); location, Wi-Fi and data are still 0.
        assertEquals(listOf(1, 0, 0, 0), listOf(vm.cameraStatus.get(), vm.gpsStatus.get(), vm.wifiStatus.get(), vm.dataStatus.get()))

        // 1, 2: the system asks for camera, then location
        listOf(Triple(screen.cameraAction, Manifest.permission.CAMERA, 12001),
            Triple(screen.gpsAction, Manifest.permission.ACCESS_FINE_LOCATION, 12002)).forEach { (action, permission, code) ->
            action.execute()
            // Each action must request exactly one permission with its own request code: 12001 for
            // camera and 12002 for location.
            val asked = shadowOf(screen).lastRequestedPermission
            assertEquals(code, asked.requestCode)
            assertEquals(listOf(permission), asked.requestedPermissions.toList())
            // Robolectric delivers no result by itself, so the test grants the permission on the
            // application and then calls onRequestPermissionsResult with 0, the value of
            // PackageManager.PERMISSION_GRANTED.
            shadowOf(AppTestSupport.app).grantPermissions(permission)
            screen.onRequestPermissionsResult(code, asked.requestedPermissions, intArrayOf(0))
        }
        // With both permissions granted, Wi-Fi becomes the due step.
        assertEquals(listOf(2, 2, 1), listOf(vm.cameraStatus.get(), vm.gpsStatus.get(), vm.wifiStatus.get()))

        // 3: Wi-Fi dialog, "already set"
        screen.wifiAction.execute()
        AppTestSupport.idle()
        // single() fails if the Wi-Fi action shows no MiddleDialog or more than one.
        val wifi = screen.supportFragmentManager.fragments.filterIsInstance<MiddleDialog>().single()
        (wifi.binding as DlgMiddleTextBinding).btnInactive.performClick()
        // the backend's asset package is newer than none: the data step is due
        assertTrue(AppTestSupport.waitFor { vm.wifiStatus.get() == 2 && vm.dataStatus.get() == 1 })

        // 4: download and unpack the AI assets
        screen.dataAction.execute()
        // Download and unpacking are asynchronous, so the status is polled until it reaches 2.
        assertTrue(AppTestSupport.waitFor { vm.dataStatus.get() == 2 })
        // The stored asset version becomes 1, the version of the package the backend served.
        assertEquals(1, SPUtil.getInt("android_map_version_code"))
        // A file extracted under the app's root path shows the archive was unpacked, not only
        // downloaded.
        assertTrue(File(UIUtils.getRootPath(), "voice/start_capture_now.mp3").isFile)
        // Finishing the data step makes the support step due.
        assertEquals(1, vm.supportStatus.get())

        // 5: ARCore present (installed meanwhile), checked again on resume
        shadowOf(AppTestSupport.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.ar.core"; versionName = "1.20.0"
            applicationInfo = android.content.pm.ApplicationInfo().also { it.packageName = packageName }
        })
        // The support check runs again on resume, so pausing and resuming picks up the package
        // installed after launch.
        controller.pause().resume()
        assertEquals(2, vm.supportStatus.get())
        // With every step at 2, the next button is allowed.
        assertTrue(vm.nextAllowClick.get())

        screen.binding!!.btnStart.performClick()
        assertEquals(AiJiaHomeActivity::class.java.name, AppTestSupport.awaitStarted()?.component?.className)
    }
}
