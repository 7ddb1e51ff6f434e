/*
 * Holds observable state for the camera firmware download screen: a title from string resources, a
 * progress label starting at 0%, and a button flag starting true.
 */
package com.telveza.vrhouse.measurement.feature.home.self.firmware

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.telveza.vrhouse.measurement.R
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils

class FirmwareUpdateModel : BaseViewModel() {
    var title = ObservableField(UIUtils.getString(R.string.app_camera_firmware_download))
    var progressText = ObservableField("0%")
    var showButton = ObservableBoolean(true)
}
