/*
 * Declares what a host supplies around a property list; createListAdapter may return null, and
 * clickHandle receives the tapped view together with its KFPropertyListEntity.
 */
package com.telveza.vrhouse.measurement.utils

import android.view.View

import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.feature.home.house.HouseListAdapter

interface PropertyHandle {
    fun checkRepeatOnCloud()
    fun createListAdapter(): HouseListAdapter?
    fun gotoContinueCapture()
    fun clickHandle(view: View, property: KFPropertyListEntity)
    fun openBindCameraDialog()
}
