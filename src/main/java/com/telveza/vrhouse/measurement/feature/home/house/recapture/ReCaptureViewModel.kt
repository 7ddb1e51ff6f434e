/*
 * Holds the observable state of the next button: whether it can be clicked, its background color
 * and its elevation. setNext switches all three together, between the enabled state (green,
 * elevation 16f) and the disabled state (gray, 0f). The disabled state is also where the fields
 * start.
 */
package com.telveza.vrhouse.measurement.feature.home.house.recapture

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.telveza.vrhouse.measurement.R
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils

class ReCaptureViewModel: BaseViewModel() {
    var showRemind: ObservableField<Boolean> = ObservableField(false)

    val allowClickNext = ObservableBoolean(false)
    val nextBackgroundColor = ObservableInt(UIUtils.getColor(R.color.grayDBDBDB))
    val nextElevation = ObservableFloat(0f)

    fun setNext(isAllow: Boolean) {
        if (isAllow) {
            allowClickNext.set(true)
            nextBackgroundColor.set(UIUtils.getColor(R.color.green28C487))
            nextElevation.set(16f)
        } else {
            allowClickNext.set(false)
            nextBackgroundColor.set(UIUtils.getColor(R.color.grayDBDBDB))
            nextElevation.set(0f)
        }
    }
}
