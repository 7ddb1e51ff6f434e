/*
 * Groups a mutable waypoint list with one camera-info record, both defaulted.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class TrackerInfo(
    var points: ArrayList<WayPointInfo> = arrayListOf<WayPointInfo>(),
    var cameraInfo: CameraInfo = CameraInfo()
)
