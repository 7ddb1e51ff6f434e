/*
 * Holds the link observed by the layout, which LinkFragment sets.
 */
package com.telveza.vrhouse.measurement.feature.home.house.link

import androidx.databinding.ObservableField
import com.ralmedex.stone.ui.BaseViewModel

class LinkViewModel: BaseViewModel() {
    var link: ObservableField<String> = ObservableField("")
}
