/*
 * Tracks how many shots a room has. takeUp keeps count, countText and alTaken in step.
 */
package com.telveza.vrhouse.aicapture.widget

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.telveza.vrhouse.aicapture.R
import com.ralmedex.stone.utils.UIUtils

class ItemRoomViewModel(val name: String, count: Int) {
    var count = count
    var countText: ObservableField<String> = ObservableField(UIUtils.getString(R.string.app_yipai) + this.count)
    var alTaken: ObservableBoolean = ObservableBoolean(this.count > 0)

    fun isSelected(selected: String) = name == selected

    /**
     * Writing count directly does not refresh the observables, so increments go through here.
     * alTaken turns true once count passes 0.
     */
    fun takeUp() {
        count++
        countText.set(UIUtils.getString(R.string.app_yipai) + this.count)
        alTaken.set(this.count > 0)
    }
}
