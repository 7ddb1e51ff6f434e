/*
 * Decides whether a property's capture is ready to upload and, when it isn't yet, rebuilds the
 * panorama data file from the stored capture tasks. Task entries are read from the task file, or
 * from the express task file when the first is empty; if both are empty, the property's database
 * record is deleted in the background. The capture is ready when a property is saved, its room
 * count reaches the task count, and the panorama image folder has at least one entry. Otherwise
 * each task becomes one room with one capture point, grouped into floors by floor name and paired
 * by position with the sorted IMG files; the result is written as JSON and true is returned.
 */
package com.telveza.vrhouse.propertydatamodel

import android.text.TextUtils
import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.telveza.vrhouse.propertydatamodel.param.GeoLocationObject
import com.telveza.vrhouse.propertydatamodel.param.GyroInfoSource
import com.telveza.vrhouse.propertydatamodel.param.TaskDataBean
import java.io.File
import kotlinx.coroutines.launch

suspend fun checkCanUploadTask(propertyId: String): Boolean {
    if (propertyId.isBlank()) {
        return false
    }
    // Any entry counts in the later isNotEmpty check, including non-IMG files and subfolders. A
    // missing folder makes listFiles return null, so the function returns false early.
    val files = File(PropertyDataUtil.getPanoramaImagesPath(propertyId)).listFiles()
        ?: return false

    // This stays null when neither task file has content or when reading or parsing throws.
    var captureTaskList: ArrayList<TaskDataBean>? = null
    try {
        // 读取拍摄任务数据
        val taskJson = PropertyDataUtil.read(PropertyDataUtil.getPropertyTaskPath(propertyId))
        if (!TextUtils.isEmpty(taskJson)) {
            captureTaskList = Gson().fromJson<ArrayList<TaskDataBean>>(
                taskJson, CaptureTaskListToken().type
            )
        } else {
            val taskJson = PropertyDataUtil.read(
                PropertyDataUtil.getPropertyExpressTaskPath(propertyId)
            )
            if (!TextUtils.isEmpty(taskJson)) {
                captureTaskList = Gson().fromJson<ArrayList<TaskDataBean>>(
                    taskJson, ExpressTaskListToken().type
                )
            } else {
                // 没有任何拍摄任务数据，删除数据库中的房源记录
                PropertyDataUtil.ioScope.launch {
                    // The deletion runs on ioScope and is not awaited, so this function continues,
                    // with captureTaskList still null, before the record is gone.
                    val propertyEntity = PropertyDataUtil.propertyDb.propertyDao()
                        .getPropertyById(propertyId)
                    if (propertyEntity != null) {
                        PropertyDataUtil.propertyDb.propertyDao().delete(propertyEntity)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // A read or parse failure is only logged, and the check below goes on with whatever list
        // was parsed, possibly null.
        e.printStackTrace()
    }

    // 如果房间数量大于等于拍摄任务集合的数量，同时已有图片，则视为可上传
    val property = PropertyDataUtil.readProperty(propertyId)

    // With no task list, at least 1 room is required. For example, 3 rooms against 4 tasks gives
    // false and falls through to the rebuild below.
    var captureComplete = property != null && property.getRoomSize() >= (captureTaskList?.size ?: 1)
            && files.isNotEmpty()

    if (!captureComplete) {
        // 根据拍摄任务生成全景数据
        if (captureTaskList != null && captureTaskList.size > 0) {
            val imgList = ArrayList<String>()
            val imgFiles = File(PropertyDataUtil.getPanoramaImagesPath(propertyId))
                .listFiles(ImgFileFilter)
            // Sorting puts the IMG files in path order, so the i-th task is paired with the i-th
            // image.
            imgFiles?.sort()
            imgFiles?.forEach { imgList.add(it.absolutePath) }

            // Without a database record nothing is built, and the result stays false.
            val dbProperty = PropertyDataUtil.getDBPropertyById(propertyId)
            if (dbProperty != null) {
                val equipmentDataBean = PropertyDataUtil.readEquipmentData(propertyId)
                // 生成全景数据格式的房源
                val newProperty = PropertyModel()

                newProperty.ID = dbProperty.packageId

                newProperty.name = dbProperty.propertyName
                newProperty.customerHouseId = dbProperty.customerPropertyId
                newProperty.takePhotoDate = dbProperty.createDate
                // Camera height is taken from the first task only.
                newProperty.cameraHeight = captureTaskList[0].cameraHeight
                newProperty.captureVersion = equipmentDataBean?.appVersionName ?: ""
                newProperty.equipment = "Android"
                newProperty.taskState = dbProperty.propertyState
                newProperty.packageVersion = "3.1"
                newProperty.orientation = dbProperty.orientation
                newProperty.additionalData = dbProperty.additionalData
                newProperty.isCaptureTask = dbProperty.isCaptureTask
                newProperty.userComments = dbProperty.userComments

                val roomIds = ArrayList<String>()
                for (i in captureTaskList.indices) {
                    val captureData = captureTaskList[i]
                    // With 4 tasks and only 3 images, the fourth point gets an empty image path.
                    val fileName = if (imgList.size > i) {
                        imgList[i]
                    } else {
                        ""
                    }
                    var floor: FloorModel? = null
                    // 先看有没有相同的楼层
                    for (f in newProperty.floors) {
                        // Tasks with the same floor name share one FloorModel, so floors appear in
                        // the order their names are first seen.
                        if (f.name == captureData.floorName) {
                            floor = f
                        }
                    }
                    // 如果没有相同的，则创建一个
                    if (floor == null) {
                        floor = FloorModel()
                        floor.rooms = ArrayList()
                        floor.name = captureData.floorName
                        floor.ID = UuidUtil.uuid8Bit()
                        // 将floor添加到floors集合中
                        newProperty.floors.add(floor)
                    }
                    // 检测是否有相同的room，如果有相同的room id，要重新生成room id
                    val room = RoomModel()
                    room.ID = UuidUtil.uuid8Bit()
                    // parentRoomId is copied before the clash check below, so it keeps the first
                    // generated ID if the room's ID is replaced.
                    room.parentRoomId = room.ID
                    room.name = captureData.roomName
                    room.roomType = "default"
                    // On a clash with an ID already used in this build, the ID is regenerated once
                    // through the overload that takes the current room count.
                    if (roomIds.contains(room.ID)) {
                        room.ID = UuidUtil.uuid8Bit(newProperty.getRoomSize())
                    }
                    roomIds.add(room.ID)
                    val point = CapturePointModel()
                    point.ID = UuidUtil.uuid8Bit()
                    point.name = captureData.roomName
                    // fileName holds the task's own image name, while the matched IMG file path
                    // goes into xixunImagePath.
                    point.fileName = captureData.imageName
                    point.groupId = captureData.groupId
                    point.gyroInfoSource = GyroInfoSource()
                    point.gyroInfoSource.pitch = captureData.pitch.toString()
                    point.gyroInfoSource.roll = captureData.roll.toString()
                    point.gyroInfo = captureData.rotation
                    point.xixunImagePath = fileName
                    point.xixunCameraId = equipmentDataBean?.cameraSSID ?: ""
                    point.geoLocation = GeoLocationObject()
                    point.geoLocation.latitude = captureData.lat.toFloat()
                    point.geoLocation.longitude = captureData.lon.toFloat()
                    point.filter = captureData.filter
                    point.originalPoint = captureData.position
                    point.wayPointId = captureData.lastWayPointId
                    room.panoramaImages.add(point)
                    floor.rooms.add(room)
                    // groupIds keeps each group ID once per floor, in first-seen order.
                    if (!floor.groupIds.contains(captureData.groupId)) {
                        floor.groupIds.add(captureData.groupId)
                    }
                }

                // 写入全景数据文件
                val jsonContent = Gson().toJson(newProperty)
                if (jsonContent.isNotBlank()) {
                    PropertyDataUtil.write(
                        PropertyDataUtil.getPanoramaDataPath(propertyId),
                        jsonContent
                    )
                }
                // The property is marked complete once the data is built, whether or not the write
                // above ran.
                captureComplete = true

            }
        }
    }

    return captureComplete
}
