/*
 * Describes one view with a hot spot list and four strings, all empty by default.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class SingleViewData(
    var HotSpots: ArrayList<HotSpot> = ArrayList(),
    var Name: String = "",
    var CustomerHouseId: String = "",
    var TakePhotoDate: String = "",
    var CaptureVersion: String = ""
)
