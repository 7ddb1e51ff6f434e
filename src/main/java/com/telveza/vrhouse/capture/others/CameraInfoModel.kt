/*
 * Mutable holder for camera status. The numeric fields default to -1, except colorTemperature at
 * 0, and the string fields default to empty until filled.
 */
package com.telveza.vrhouse.capture.others

data class CameraInfoModel(var name: String = "",
                           var ssNum: String = "",
                           var firmwareVersion: String = "",
                           var batteryPercent: Int = -1,
                           var freeStoragePercent: Int = -1,
                           var totalStorageUnitM: Float = -1f,
                           var freeStorageUnitM: Float = -1f,
                           var colorTemperature: Int = 0)
