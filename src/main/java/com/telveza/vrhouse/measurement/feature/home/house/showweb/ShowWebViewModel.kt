/*
 * Holds the web page title, which starts empty.
 */
package com.telveza.vrhouse.measurement.feature.home.house.showweb

import androidx.databinding.ObservableField
import com.ralmedex.stone.ui.BaseViewModel

class ShowWebViewModel : BaseViewModel() {

    var title = ObservableField("")
}
