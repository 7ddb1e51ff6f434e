package com.telveza.vrhouse.propertydatamodel.model

import com.telveza.vrhouse.propertydatamodel.UuidUtil

//房源对象
class PropertyModel {
    var ID: String = ""
    var Name: String = ""
    var CustomerHouseId: String = ""
    var TakePhotoDate: String = ""
    var Floors: MutableList<FloorModel> = mutableListOf()
    var CaptureVersion: String = ""
    var Equipment: String = ""
    var CameraHeight: Int = 0
    var DeviationAngle: Float = 0.0f
    var Orientation: Int = 0
    var Type: Int = 0

    var PackageVersion: String = "3.1"
    var AdditionalData: String? = ""
    var userComments: String = ""
    var Layout: String = ""
    var Area = ""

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
        // Adds Rooms.size over every floor; returns 0 when there are no floors, and also when any
        // exception is thrown.
        return try {
            var roomSize = 0
            Floors.forEach {
                roomSize += it.Rooms.size
            }
            roomSize
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Returns the first floor whose Name exactly equals floorName; otherwise appends a new floor
     * with a UuidUtil.uuid8Bit() ID, so repeat calls reuse it.
     */
    fun createKFFloor(floorName: String): FloorModel {
        Floors.forEach {
            if (floorName == it.Name) return it
        }
        //楼层floorName不存在，新建楼层
        val kFFloor = FloorModel().also {
            it.Rooms = mutableListOf()
            it.Name = floorName
            it.ID = UuidUtil.uuid8Bit()
        }
        Floors.add(kFFloor)
        return kFFloor
    }
}
