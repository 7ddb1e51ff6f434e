/*
 * Forwards each system back press to the wrapped fragment's onBackPressed while this callback is
 * enabled (initially backEnable).
 */
package com.telveza.vrhouse.measurement.feature.home.house

import androidx.activity.OnBackPressedCallback
import com.ralmedex.stone.ui.BaseFragment

class FragmentBackPressedCallback(private val fragment: BaseFragment<*, *>, backEnable:Boolean) : OnBackPressedCallback(backEnable) {
    override fun handleOnBackPressed() {
        fragment.onBackPressed()
    }
}
