/*
 * Runs a setup screen that tracks the readiness of the camera, location, Wi-Fi, asset data and a
 * support service, and lets the user act on each item before moving on. afterViews binds the
 * layout, passes the activity and view model to it, then asks the view model to check every item;
 * onResume rechecks support alone. Each Command field reads its item's status from the view model
 * and acts only when that status is not 2, which the code treats as done. Permission results
 * return under request codes 12001 and 12002 and trigger a recheck of the matching item.
 */
package com.telveza.vrhouse.measurement.feature.permission

import android.Manifest
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.ActPermissionBinding
import com.telveza.vrhouse.measurement.utils.PermissionUtil
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.putInSp
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PermissionActivity: Hilt_PermissionActivity() {

    /**
     * Support is rechecked on every resume, so returning from the installer opened by
     * supportAction refreshes its status.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.checkSupport()
    }

    override fun afterViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_permission)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(PermissionViewModel::class.java)
        // Pass the activity and view model to the layout variables, if the layout declares them
        try {
            // Any exception, such as the setter being absent, is swallowed, and the binding then
            // runs without that variable.
            ActPermissionBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActPermissionBinding::class.java.getMethod("setViewModel", PermissionViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // With a lifecycle owner set, the binding can update views when the view model's
        // observable values change.
        binding?.lifecycleOwner = this

        // All five checks run once when the views are built.
        viewModel?.checkCamera()
        viewModel?.checkGPS()
        viewModel?.checkWifi()
        viewModel?.checkAssets()
        viewModel?.checkSupport()

        binding?.let { binding ->
            binding.viewDataMap.setOnLongClickListener {
                binding.viewModel?.let { vm ->
                    vm.dataStatus?.let { d ->
                        if (d.get() == 2) {
                            binding.viewModel?.dataStatus?.set(1)
                            binding.viewModel?.downloadingMap = false
                            putInSp(false, "hadAssets")
                        }
                    }
                }
                // Returning true consumes the long click.
                true
            }
        }
    }

    val toastAction = Command(object: Action0 {
        override fun call() {
            getString(R.string.app_click_permission_up_to_down).shortToast()
        }
    })

    val cameraAction = Command(object: Action0 {
        override fun call() {
            // A missing view model or status reads as 0, which counts as not done, so the
            // permission is requested.
            val status = viewModel?.cameraStatus?.get() ?: 0
            if(status != 2) {
                // Request code 12001 is the one onRequestPermissionsResult maps back to
                // checkCamera.
                PermissionUtil.requestPermission(
                    this@PermissionActivity, arrayOf(Manifest.permission.CAMERA),
                    12001
                )
            }
        }
    })


    val gpsAction = Command(object: Action0 {
        override fun call() {
            val status = viewModel?.gpsStatus?.get() ?: 0
            if(status != 2) {
                PermissionUtil.requestPermission(
                    this@PermissionActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    12002
                )
            }
        }
    })

    val wifiAction = Command(object: Action0 {
        override fun call() {
            val status = viewModel?.wifiStatus?.get() ?: 0
            if(status != 2) {
                // In the dialog callback, a first value of 0 opens the system Wi-Fi settings. Any
                // other value stores true under "closeWLAN" and rechecks Wi-Fi at once.
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.TEXT_STRONG, false)
                dialog.title.set(getString(R.string.app_wifi_dlg_title))
                dialog.middleText.set(getString(R.string.app_close_wlan_text))
                dialog.inactiveText.set(getString(R.string.app_already_finish_setting))
                dialog.activeText.set(getString(R.string.app_setting))
                dialog.toShow(supportFragmentManager, ParamCommand(object: Action1<Pair<Int, String>> {
                    override fun call(p: Pair<Int, String>) {
                        if(p.first == 0) {
                            startActivity(Intent("android.settings.WIFI_SETTINGS"))
                        } else {
                            putInSp(true, "closeWLAN")
                            viewModel?.checkWifi()
                        }
                    }
                }))

            }
        }
    })

    val dataAction = Command(object: Action0 {
        override fun call() {
            // While a download is running, a tap only shows a wait message, so a second download
            // is not started.
            if(viewModel?.downloadingMap == true) {
                getString(R.string.app_asset_wait).shortToast()
                return
            }
            val status = viewModel?.dataStatus?.get() ?: 0
            if(status != 2) {
                viewModel?.download()
            }
        }
    })

    val supportAction  = Command(object: Action0 {
        override fun call() {
            val status = viewModel?.supportStatus?.get() ?: 0
            if(status != 2) {
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.addCategory(Intent.CATEGORY_DEFAULT)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    // The APK is read from service.apk in the app's external files directory and
                    // shared through a FileProvider content URI.
                    val file = File(getExternalFilesDir(null)?.absolutePath + "/service.apk")
                    val apkUri = FileProvider.getUriForFile(
                        this@PermissionActivity,
                        "com.telveza.vrhouse.woaiwojia.fileprovider", file)
                    // The read grant lets the receiving installer open the content URI.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    i.setDataAndType(apkUri, "application/vnd.android.package-archive")
                    startActivity(i)
                } catch (e: Exception) {
                    // Any failure, such as the file not resolving through the provider, is logged
                    // and shown as a toast.
                    e.printStackTrace()
                    runOnUiThread {
                        "install error".shortToast()
                    }
                }
            }
        }
    })


    val nextAction  = Command(object: Action0 {
        override fun call() {
            // The gyro worker check runs before routing. Logged-in users go to home, and all
            // others go to login.
            AICaptureSDK.checkRunStartGyrosWorker()
            if(User.currentUser.hadLogin) {
                RouterUtil.router?.gotoHome(true)
            } else{
                RouterUtil.router?.gotoLogin()
            }
        }
    })


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        logd("onRequestPermissionsResult $requestCode")
        // Only the two known codes are handled, and grantResults is not read. The view model's
        // recheck decides the new status.
        when(requestCode){
            12001 -> {
                viewModel?.checkCamera()
            }
            12002 -> {
                viewModel?.checkGPS()
            }
        }
    }
}
