package com.telveza.vrhouse.aicapture.widget

/**
 * One delay option (seconds as text) of the delay-time list (item_delay_time).
 */
class ItemDelayTimeViewModel(val name: String) {
    fun isSelected(selected: String) = name == selected
}
