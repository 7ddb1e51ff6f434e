/*
 * Plain holder for one bottom-menu entry's label, icon and id.
 */
package com.telveza.vrhouse.aicapture.widget

class ItemMenuViewModel(val name: String, val drawableInt: Int, val id: Int = 0, val showIcon: Boolean = true)
