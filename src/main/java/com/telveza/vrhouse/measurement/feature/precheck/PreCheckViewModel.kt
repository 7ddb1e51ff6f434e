/*
 * Holds data-binding observables for a check screen: an integer status starting at zero, a URI,
 * progress text and the alConnectWifi flag.
 */
package com.telveza.vrhouse.measurement.feature.precheck

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.ralmedex.stone.ui.BaseViewModel

class PreCheckViewModel : BaseViewModel() {

    var uiStatus = ObservableInt(0)
    var uri = ObservableField<String>("")
    //进度文字
    var progressText = ObservableField<String>("")
    var alConnectWifi = ObservableBoolean(false)

}
