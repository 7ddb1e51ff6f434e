/*
 * Drives the single-upload screen: setProgress turns a raw count out of 300 into a stage caption
 * and a percent that only moves forward, and the show*Dialog methods fill one shared set of
 * reminder fields, with remindStatus marking which dialog the texts belong to. The dialog methods
 * overwrite the same message and button texts, so whichever ran last decides their content;
 * showUploadFailDialog also sets a title and empties the active button text.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.telveza.vrhouse.measurement.R
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils

class UploadingViewModel : BaseViewModel() {

    private val totalUploadProgress = 300

    var progressText = ObservableField<String>("0%")
    var middleText = ObservableField<String>("")
    var startUploading = ObservableBoolean(false)
    var hasWifi = ObservableBoolean(false)

    /**
     * showUploadFailDialog sets 3 for an upload failure; 0 is the starting value.
     */
    var remindStatus = ObservableInt(0)    //1 no network   2 quit
    var activeText = ObservableField<String>(UIUtils.getString(R.string.app_confirm))
    var inactiveText = ObservableField<String>(UIUtils.getString(R.string.app_cancel))
    var remindMiddleText = ObservableField<String>("")
    var remindTitleText = ObservableField<String>("")

    val HAS_NET = R.mipmap.app_uploading_hasnet
    val NO_NET = R.mipmap.app_uploading_nonet

    fun setProgress(p: Int) {
        if (p > totalUploadProgress) return
        val progress = p * 100 / totalUploadProgress

        // Caption by percent: 20 gives the creating caption, 50 the zip caption, 67 and above the
        // uploading caption; 31 to 33 match the first range, so the first caption wins there.
        val text = if (progress in 0..33) {
            UIUtils.getString(R.string.app_panorama_image_creating)
        } else if (progress in 31..66) {
            UIUtils.getString(R.string.app_panorama_image_zip)
        } else {
            UIUtils.getString(R.string.app_data_uploading)
        }
        middleText.set(text)

        // The caption above updates on every accepted call, but the percent only when it doesn't
        // drop or p is 0.
        if (p == 0 || progress >= getProgress()) {
            progressText.set("${progress}%")
        }
    }

    private fun getProgress(): Int {
        return try {
            progressText.get()?.replace("%", "")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun showNetFailDialog() {
        remindStatus.set(1)
        remindMiddleText.set(UIUtils.getString(R.string.app_upload_need_network))
        inactiveText.set(UIUtils.getString(R.string.app_cancel_upload))
        activeText.set(UIUtils.getString(R.string.app_connected))
    }

    fun showBackDialog() {
        remindStatus.set(2)
        inactiveText.set(UIUtils.getString(R.string.app_cancel_upload))
        activeText.set(UIUtils.getString(R.string.app_continue_upload))
        remindMiddleText.set(UIUtils.getString(R.string.app_makesure_upload_cancel))
    }

    /**
     * remindTitleText is set only here among the dialog methods.
     */
    fun showUploadFailDialog(text: String) {
        remindStatus.set(3)
        remindMiddleText.set(text)
        remindTitleText.set(UIUtils.getString(R.string.app_upload_error))
        inactiveText.set(UIUtils.getString(R.string.app_confirm))
        activeText.set("")
    }
}
