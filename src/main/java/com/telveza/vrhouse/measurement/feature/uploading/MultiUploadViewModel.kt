/*
 * Tracks bindable upload progress as a percent string, converting a raw count out of 300 and never
 * moving the shown value backwards except on an explicit reset to zero.
 */
package com.telveza.vrhouse.measurement.feature.uploading

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.ralmedex.stone.ui.BaseViewModel

class MultiUploadViewModel : BaseViewModel() {

    private val totalUploadProgress = 300

    var progressText = ObservableField<String>("0%")
    var middleText = ObservableField<String>("")
    var startUploading = ObservableBoolean(false)

    fun setProgress(p: Int) {
        if (p > totalUploadProgress) return
        // Integer division: p = 150 gives 50, p = 2 gives 0.
        val progress = p * 100 / totalUploadProgress

        // p == 0 forces a reset; any other value below the shown percent is dropped.
        if (p == 0 || progress >= getProgress()) {
            progressText.set("${progress}%")
        }
    }

    private fun getProgress(): Int {
        return try {
            // Reads back the shown percent; text that doesn't parse counts as 0.
            progressText.get()?.replace("%", "")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
