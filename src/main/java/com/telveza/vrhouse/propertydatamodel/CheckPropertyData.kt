/*
 * Cleans a property's saved room data against the files in its panorama image folder and returns
 * the names of rooms whose first image file is missing. Empty files are first deleted from disk.
 * Then rooms with a blank ID or name, a missing image, or the same ID as the previous room are
 * removed floor by floor. Floors that had no rooms are dropped unless they match currentFloor by
 * ID, and the property is saved only when something changed.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import java.io.File

suspend fun checkPropertyDataTask(
    propertyId: String,
    propertyModel: PropertyModel?,
    currentFloor: FloorModel?
): List<String> {
    val panoramaPath = PropertyDataUtil.getPanoramaImagesPath(propertyId)
    val files = File(panoramaPath).listFiles()
    // A missing folder yields an empty list, and no cleanup is done.
    return if (files != null) {
        val fileNameList = ArrayList<String>()
        for (file in files) {
            if (file.isFile) {
                if (file.length() != 0L)
                    fileNameList.add(file.name)
                else
                    file.delete()
            }
        }
        val deletedRoomName = ArrayList<String>()
        val removeRoomList = ArrayList<RoomModel>()
        val removeFloors = ArrayList<FloorModel>()
        var roomsRemoved = false
        try {
            // A passed-in model is edited in place. If it is null and none can be read from disk,
            // the function returns an empty list.
            val property = propertyModel
                ?: (PropertyDataUtil.readProperty(propertyId) ?: return emptyList())
            // 先清除有重复id或者空的room
            val localRemoveRoomList = removeRoomList
            for (floor in property.floors) {
                // 每次删除一个楼层的room都要清空removeRoomList
                localRemoveRoomList.clear()
                if (floor.rooms.isEmpty()) {
                    removeFloors.add(floor)
                    continue
                }
                var preRoomId = ""
                for (room in floor.rooms) {
                    if (room.ID.isEmpty() || room.name.isEmpty()) {
                        localRemoveRoomList.add(room)
                        continue
                    }
                    // 将原始图不存在的房间删除
                    if (!fileNameList.contains(room.panoramaImages[0].fileName)) {
                        deletedRoomName.add(room.name)
                        localRemoveRoomList.add(room)
                    }
                    // Only the preceding room's ID is compared, so IDs A, A, B drop the second A,
                    // while A, B, A keep all three.
                    if (preRoomId != room.ID) {
                        preRoomId = room.ID
                    } else {
                        localRemoveRoomList.add(room)
                    }
                }
                for (room in localRemoveRoomList) {
                    if (floor.rooms.remove(room)) roomsRemoved = true
                }
            }
            // 将所有的roomsize为0楼层删除，只保留一个当前楼层
            for (floor in removeFloors) {
                // When currentFloor is null, every empty floor is removed.
                if (currentFloor == null || currentFloor.ID != floor.ID) {
                    property.floors.remove(floor)
                }
            }
            // 如果有进行以上删除，则重新保存一下PropertyModel
            if (deletedRoomName.isNotEmpty() || removeFloors.isNotEmpty() || roomsRemoved) {
                PropertyDataUtil.savePropertyInfo(propertyId, property)
            }
        } catch (e: Exception) {
        }
        // Any exception ends cleanup without saving, yet the names gathered up to that point are
        // still returned.
        deletedRoomName
    } else {
        emptyList()
    }
}
