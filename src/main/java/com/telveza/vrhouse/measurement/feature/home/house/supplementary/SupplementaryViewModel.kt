/*
 * Holds one observable flag, allowSupplementary, which starts false.
 */
package com.telveza.vrhouse.measurement.feature.home.house.supplementary

import androidx.databinding.ObservableBoolean
import com.ralmedex.stone.ui.BaseViewModel

class SupplementaryViewModel : BaseViewModel() {

    val allowSupplementary = ObservableBoolean(false)
}
