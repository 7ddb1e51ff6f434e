/*
 * Callbacks a room editor fires to add a named room on a floor, or to start one from a floor
 * model.
 */
package com.telveza.vrhouse.aicapture.editview

import com.telveza.vrhouse.propertydatamodel.model.FloorModel

interface EditClickListener {
    fun clickAddRoom(name: String, floorName: String, floorId: String, parentRoomId: String = "", needMosaic: Boolean = false)
    fun clickNewRoom(floorModel: FloorModel)
}
