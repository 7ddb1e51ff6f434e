/*
 * Adds nothing to BaseViewModel; it only gives BlankActivity its view model type.
 */
package com.telveza.vrhouse.measurement.feature.blank

import com.ralmedex.stone.ui.BaseViewModel

class BlankViewModel : BaseViewModel()
