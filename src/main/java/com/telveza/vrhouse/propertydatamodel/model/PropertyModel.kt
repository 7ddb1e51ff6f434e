/*
 * Models a property as the root of a Gson-mapped tree that runs from property to floors to rooms
 * to capture points. getRoomSize walks that tree to count rooms. createKFFloor finds a floor by
 * name or appends a new one, so repeated calls with one name share a single floor.
 */
package com.telveza.vrhouse.propertydatamodel.model

import com.google.gson.annotations.SerializedName
import com.telveza.vrhouse.propertydatamodel.UuidUtil

//房源对象
class PropertyModel {
    var ID: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("CustomerHouseId") var customerHouseId: String = ""
    @SerializedName("TakePhotoDate") var takePhotoDate: String = ""
    @SerializedName("Floors") var floors: MutableList<FloorModel> = mutableListOf()
    @SerializedName("CaptureVersion") var captureVersion: String = ""
    @SerializedName("Equipment") var equipment: String = ""
    @SerializedName("CameraHeight") var cameraHeight: Int = 0
    var DeviationAngle: Float = 0.0f
    @SerializedName("Orientation") var orientation: Int = 0
    @SerializedName("Type") var type: Int = 0

    @SerializedName("PackageVersion") var packageVersion: String = "3.1"
    @SerializedName("AdditionalData") var additionalData: String? = ""
    var userComments: String = ""
    @SerializedName("Layout") var layout: String = ""
    @SerializedName("Area") var area = ""

    var needMosaicCount: Int? = 0
    var isCaptureTask: Boolean = false//是否采集房源
    var taskState: Int = 0
    var spaceId: Int? = null
    var phoneToNorthAngle: Float = 0f
    var snapshot: String? = null

    /**
     * 获取房源中的房间数量
     */
    fun getRoomSize(): Int {
        // Sums room counts across all floors, so floors with 2 and 3 rooms give 5. Any exception
        // during the walk discards the partial sum and returns 0.
        return try {
            var roomSize = 0
            floors.forEach {
                roomSize += it.rooms.size
            }
            roomSize
        } catch (e: Exception) {
            0
        }
    }

    fun createKFFloor(floorName: String): FloorModel {
        floors.forEach {
            // Matching is by exact, case-sensitive name, and the first matching floor is returned
            // unchanged.
            if (floorName == it.name) return it
        }
        //楼层floorName不存在，新建楼层
        val kFFloor = FloorModel().also {
            it.rooms = mutableListOf()
            it.name = floorName
            it.ID = UuidUtil.uuid8Bit()
        }
        // Appending means later calls with this name return this same instance instead of creating
        // another floor.
        floors.add(kFFloor)
        return kFFloor
    }
}
