/*
 * Shows an app-update prompt that can download a new APK and hand it to the system installer.
 * toShow fills the observable fields from a map and shows the dialog; the layout is bound once the
 * dialog's lifecycle reaches started. One action button moves uiStatus from 0 to 1 to 2. In state
 * 0 it starts a download whose progress events rewrite the button text, and in state 2 it opens
 * the installer on the saved file. The dismiss action closes the dialog and, when the host is
 * SplashActivity, runs its next step.
 */
package com.telveza.vrhouse.measurement.feature.dialog.update

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.whenStarted
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.DlgMiddleUpdateBinding
import com.telveza.vrhouse.measurement.feature.splash.SplashActivity
import com.telveza.vrhouse.measurement.utils.DownLoadManager
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import java.io.File

/**
 * Shared tag string for the update dialog; keep it distinct from other dialog tags.
 */
const val UPDATE_DLG_TAG = "update_dlg"

@AndroidEntryPoint
class UpdateDialog : Hilt_UpdateDialog(R.layout.dlg_middle_update) {
    companion object {
        fun instance() = UpdateDialog()
    }

    private val UPDATE_INSTALL = UIUtils.getString(R.string.dlg_update_intall)

    var version = ObservableField("")
    var versionContent = ObservableField("")
    var isMustUpdate = ObservableField(false)
    var activeColor = ObservableInt(Color.parseColor("#41cba4"))
    var btnActiveText = ObservableField(UPDATE_INSTALL)
    var uiStatus = ObservableField(0) //0:起初状态 1:下载状态 2:下载完成
    var downloadApkUrl = ""

    /**
     * The coroutine waits until the dialog is started, so binding runs after the content view
     * exists; if getContentView returns null, nothing is bound.
     */
    init {
        ioRun {
            whenStarted {
                afterView()
            }
        }
    }

    private fun afterView() {
        val contentView = getContentView() ?: return
        val binding = DataBindingUtil.bind<DlgMiddleUpdateBinding>(contentView)
        binding?.let {
            it.setView(this)
        }
    }

    val activeAction = Command {
        // Taps while uiStatus is 1 match neither branch, so repeated taps during a download start
        // nothing.
        when (uiStatus.get()) {
            0 -> {
                downloadApk()
            }

            2 -> {
                installApk()
            }
        }
    }

    var inactiveAction = Command {
        dismiss()
        try {
            val activity = activity
            // Only a splash host continues its flow after the dialog closes; any exception from
            // that call is swallowed, so dismissal still completes.
            if (activity is SplashActivity) {
                activity.nextAction.execute()
            }
        } catch (ignore: Exception) {
        }
    }


    /**
     * 调起系统安装器安装已下载的 apk
     */
    private fun installApk() {
        try {
            val context = Utils.getTopActivityOrApp()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Reads the same path downloadApk writes to; a missing or zero-length file shows the
            // failure toast instead of launching the installer.
            val file = File(UIUtils.getRootPath() + "/yw_aijia.apk")
            if (!file.exists() || file.length() <= 0) {
                UIUtils.getString(R.string.app_download_app_failed).longToast()
            } else {
                // The installer receives a content URI with a read grant, because newer Android
                // versions reject exposing a raw file URI to another app.
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.telveza.vrhouse.woaiwojia.fileprovider",
                    file
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                context.startActivity(intent)
                // When the top context is an Activity, it is finished after the installer starts.
                if (context is Activity) context.finish()
            }
        } catch (e: Exception) {
            UIUtils.getString(R.string.app_download_app_failed).longToast()
            e.loge("toInstall")
        }
    }

    private fun downloadApk() {
        // A blank URL shows the failure toast and leaves uiStatus at 0.
        if (downloadApkUrl.isBlank()) {
            UIUtils.getString(R.string.app_download_app_failed).longToast()
            return
        }
        uiStatus.set(1)
        // The mandatory flag is forced to true once a download starts, and stays so until toShow
        // sets it again.
        isMustUpdate.set(true)
        btnActiveText.set("正在下载  0%")
        ioRun {
            if (downloadApkUrl.isNotBlank()) {
                val file = File(UIUtils.getRootPath(), "yw_aijia.apk")
                // Any earlier file at this path is removed first, so a stale APK is not mixed with
                // the new download.
                file.delete()
                DownLoadManager.download(downloadApkUrl, file.absolutePath)
                    .flowOn(Dispatchers.IO)
                    .collect {
                        when (it) {
                            is DownLoadManager.DownloadStatus.Progress -> {
                                btnActiveText.set("正在下载 ${it.value}%")
                            }

                            is DownLoadManager.DownloadStatus.Done -> {
                                uiStatus.set(2)
                                btnActiveText.set("立即安装")
                            }

                            is DownLoadManager.DownloadStatus.Error -> {
                                // On error the state returns to 0 with the original label, so the
                                // next tap retries the download.
                                uiStatus.set(0)
                                btnActiveText.set(UPDATE_INSTALL)
                                UIUtils.getString(R.string.app_download_app_failed).longToast()
                            }
                            else -> {
                            }
                        }
                    }
            }
        }
    }

    /**
     * The dialog is built as non-cancelable, so it is closed through inactiveAction rather than by
     * a back press or an outside touch.
     */
    override fun initBuilder(): DialogBuilder {
        return DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER)
            .setMargin(0, 0, 0, 0)
            .setCancelable(false)
    }

    fun toShow(manager: FragmentManager, map: Map<String, Any?>) {
        val bodyMap = map
        val versionName = bodyMap["versionName"]
        val msg = bodyMap["msg"]
        val mustUpdate = bodyMap["mustUpdate"]
        val url = bodyMap["url"]
        // Each key applies only when its value is a String, so a missing or non-string value keeps
        // the previous contents; e.g. versionName "2.1" shows as "V2.1".
        if (versionName is String) {
            version.set("V${versionName}")
        }
        if (msg is String) {
            versionContent.set(msg)
        }
        if (url is String) {
            downloadApkUrl = url
        }
        // State and button text are reset on every show, so a dialog reused after a finished or
        // failed download starts idle again.
        uiStatus.set(0)
        btnActiveText.set(UPDATE_INSTALL)
        // Only the String "1" marks a mandatory update; the Int 1, "true" or a missing key all
        // give false.
        isMustUpdate.set("1" == mustUpdate)
        show(manager, "update_dlg")
    }

}
