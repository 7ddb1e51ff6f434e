/*
 * Back-press callback that, while enabled, passes each back press on to the given BaseFragment's
 * onBackPressed.
 */
package com.telveza.vrhouse.measurement.feature.home.house.list

import androidx.activity.OnBackPressedCallback
import com.ralmedex.stone.ui.BaseFragment

class HouseListBackPressedCallback(
    private val fragment: BaseFragment<*, *>,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        fragment.onBackPressed()
    }
}
