/*
 * Drives a step-by-step setup screen in which camera, location, Wi-Fi, asset data and AR support
 * are checked in turn, each exposed as an observable status. Each check writes 2 when its
 * condition holds, and 1 or 0 depending on whether the earlier steps are already at 2; a passing
 * check may also raise the next step from 0 to 1. Asset availability comes from a flow that is
 * collected on the IO dispatcher, and its failures are turned into toasts by netErrorCatch.
 * download fetches an asset zip, update swaps it in and unpacks it, and then checkAssets runs
 * again to refresh the data step.
 */
package com.telveza.vrhouse.measurement.feature.permission

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.utils.DownLoadManager
import com.telveza.vrhouse.measurement.utils.FileManager
import com.telveza.vrhouse.measurement.utils.PermissionUtil
import com.telveza.widget.longToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

class PermissionViewModel : BaseViewModel() {

    /**
     * Set to true when a download starts or an unzip succeeds, and back to false on any download
     * or unzip failure.
     */
    var downloadingMap: Boolean = false

    val cameraStatus = ObservableInt(1)
    val gpsStatus = ObservableInt(0)
    val wifiStatus = ObservableInt(0)
    val dataStatus = ObservableInt(0)
    /**
     * Starts at -1 rather than 0, so checkSupport leaves it alone even when AR support passes, and
     * checkAssets then enables the next button directly.
     */
    val supportStatus = ObservableInt(-1)

    /**
     * Shows download progress, unzip and failure text while the asset package is fetched, and is
     * cleared after a successful unzip.
     */
    var tvSubtext = ObservableField("")
    val nextAllowClick = ObservableBoolean(false)

    /**
     * Icon resource ids for the finished and unfinished marks, then a normal and a gray variant
     * for each step.
     */
    val DONE = R.mipmap.app_done
    val UNDONE = R.mipmap.app_undone
    val GPS = R.mipmap.app_permission_gps
    val GPS_GRAY = R.mipmap.app_permission_gps_gray
    val WIFI = R.mipmap.app_permission_wifi
    val WIFI_GRAY = R.mipmap.app_permission_wifi_gray
    val DATA = R.mipmap.app_permission_data
    val DATA_GRAY = R.mipmap.app_permission_data_gray
    val SUPPORT = R.mipmap.app_permission_support
    val SUPPORT_GRAY = R.mipmap.app_permission_support_gray

    /**
     * A granted camera permission moves the location step from 0 to 1, but never lowers it if it
     * is already further along.
     */
    fun checkCamera() {
        if (PermissionUtil.checkPermission("android.permission.CAMERA")) {
            cameraStatus.set(2)
            if (gpsStatus.get() == 0) {
                gpsStatus.set(1)
            }
        } else {
            cameraStatus.set(1)
        }
    }

    /**
     * When permission is missing, the step shows 1 only if the camera step is done; for example,
     * camera at 2 gives location 1, and camera at 1 gives 0.
     */
    fun checkGPS() {
        if (PermissionUtil.checkPermission("android.permission.ACCESS_FINE_LOCATION")) {
            gpsStatus.set(2)
            if (wifiStatus.get() == 0) {
                wifiStatus.set(1)
            }

        } else {
            if (cameraStatus.get() == 2) {
                gpsStatus.set(1)
            } else {
                gpsStatus.set(0)
            }
        }
    }

    fun checkWifi() {
        // When this returns true, the Wi-Fi step counts as done and the asset lookup starts right
        // away, so the data step becomes 2 or 1 without waiting for checkAssets.
        if (PermissionUtil.checkCloseWlan()) {
            wifiStatus.set(2)
            viewModelScope.launch(Dispatchers.IO) {
                PermissionUtil.checkMapAssetsInfo()
                    .catch { netErrorCatch(it) }
                    .collect {
                        dataStatus.set(if (it) 2 else 1)
                    }
            }

        } else {
            // This first value is always overwritten by the branch below, which picks 1 when both
            // camera and location are at 2 and 0 otherwise.
            wifiStatus.set(1)
           if (cameraStatus.get() == 2 && gpsStatus.get() == 2) {
               wifiStatus.set(1)
           } else {
               wifiStatus.set(0)
           }

        }
    }

    fun checkSupport() {
        // With AR support available, the step becomes done and the next button is enabled only if
        // the status is 0 or higher; at the initial -1 nothing changes here.
        if (PermissionUtil.checkARCore()) {
            if (supportStatus.get() >= 0) {
                supportStatus.set(2)
                nextAllowClick.set(true)
            }
        } else {
            // With AR support missing, the step is marked 1 only when all four earlier steps are
            // at 2, and otherwise 0.
            if (cameraStatus.get() == 2 && gpsStatus.get() == 2 && wifiStatus.get() == 2 && dataStatus.get() == 2) {
                supportStatus.set(1)
            } else {
                supportStatus.set(0)
            }

        }
    }

    fun checkAssets() {
        viewModelScope.launch(Dispatchers.IO) {
            PermissionUtil.checkMapAssetsInfo()
                .catch { netErrorCatch(it) }
                .collect {
                    if (it) {
                        dataStatus.set(2)
                        // Once data is available, a support step still at 0 becomes 1, while one
                        // still at its initial -1 enables the next button directly.
                        if (supportStatus.get() == 0) {
                            supportStatus.set(1)
                        } else if (supportStatus.get() == -1) {
                            nextAllowClick.set(true)
                        }
                    } else {
                       // A missing asset package shows 1 only after camera, location and Wi-Fi are
                       // all done; for example, Wi-Fi at 1 gives 0.
                       if (cameraStatus.get() == 2 && gpsStatus.get() == 2 && wifiStatus.get() == 2) {
                           dataStatus.set(1)
                       } else {
                           dataStatus.set(0)
                       }

                    }
                }
        }
    }

    // Logs the error, handles token events and shows a readable message as a toast
    private fun netErrorCatch(e: Throwable) {
        loge(e, " netErrorCatch ")
        val errorMsg = if (e is ApiException) {
            // A dead token sends a login event and returns early, so no toast is shown, while an
            // expired token sends a refresh event and still shows the server message.
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast("event.login")
                return
            }
            if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
            e.errorMsg
        } else {
            val apiException = ApiException()
            when (e) {
                is HttpException -> {
                    // HTTP 500 gets its own service message, and every other HTTP code shares the
                    // generic service error text.
                    apiException.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                    }
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                }
                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                }
                else -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                }
            }
            apiException.errorMsg
        }
        errorMsg.longToast()
    }


    /**
     * Downloads the asset package into a temporary zip under the root path and hands off to update
     * only when the download reports Done.
     */
    fun download() {
        viewModelScope.launch(Dispatchers.IO) {
            downloadingMap = true
            // A blank URL skips the download entirely and shows the failure text, resetting the
            // flag that was just set.
            if (PermissionUtil.downloadUrl.isNotBlank()) {
                DownLoadManager.download(PermissionUtil.downloadUrl, File(UIUtils.rootPath, "kfar_tmp.zip").absolutePath)
                    .flowOn(Dispatchers.IO)
                    .collect { status ->
                        when (status) {
                            is DownLoadManager.DownloadStatus.Done -> {
                                tvSubtext.set(UIUtils.getString(R.string.app_unzip_assets))
                                update()
                            }
                            is DownLoadManager.DownloadStatus.Progress -> {
                                // Progress text is built from the localized label plus the percent
                                // value; for example, 42 gives the label followed by " 42%".
                                tvSubtext.set(UIUtils.getString(R.string.app_downloading) + " " + status.value + "%")
                            }
                            is DownLoadManager.DownloadStatus.Error -> {
                                downloadingMap = false
                                tvSubtext.set(UIUtils.getString(R.string.app_download_assets_failed))
                            }
                            else -> {
                            }
                        }
                    }
            } else {
                downloadingMap = false
                tvSubtext.set(UIUtils.getString(R.string.app_download_assets_failed))
            }


        }
    }

    fun update() {
      viewModelScope.launch {
            // Nothing happens if the asset map is null or has no version entry, so no files are
            // touched in that case.
            val latestVersion = PermissionUtil.assetsMap?.get("android_map_version_code") ?: return@launch
            val destinationFile = File(UIUtils.rootPath, "kfar.zip")
            val tempFile = File(UIUtils.rootPath, "kfar_tmp.zip")

            // step1: update zip file
            if (tempFile.exists() && tempFile.length() > 0L) {
                if (destinationFile.exists()) {
                    destinationFile.delete()
                }
            }
            // delete the voice folder before updating the assets
            val voice = File(UIUtils.rootPath, "voice")
            if (voice.exists()) {
                FileUtil.deleteRecursive(voice)
            }

            // delete the english voice folder before updating the assets
            val voiceEn = File(UIUtils.rootPath, "voice_en")
            if (voiceEn.exists()) {
                FileUtil.deleteRecursive(voiceEn)
            }

            // Both outcomes only write a log line; the rest of update continues either way.
            if (tempFile.renameTo(destinationFile)) {
                logd("下载资源包成功")
            } else {
                logd("下载资源包失败")
            }

            // step2: update version code
            SPUtil.putInt("android_map_version_code", latestVersion.toInt())

            // step3: update assets
            if (FileManager.unzipFile(File(UIUtils.rootPath, "kfar.zip").absolutePath, UIUtils.rootPath)) {
                downloadingMap = true
                tvSubtext.set("")
                // Runs the asset lookup again, so the data step and the support step can move
                // forward once the package is unpacked.
                checkAssets()
            } else {
                downloadingMap = false
                tvSubtext.set(UIUtils.getString(R.string.app_download_assets_failed))
            }
        }
    }

}
