/*
 * Holds no state. HouseMenuDialogWithVM only obtains it and binds it.
 */
package com.telveza.vrhouse.measurement.feature.dialog.housemenu

import com.ralmedex.stone.ui.BaseViewModel

class HouseMenuViewModel : BaseViewModel() {

}
