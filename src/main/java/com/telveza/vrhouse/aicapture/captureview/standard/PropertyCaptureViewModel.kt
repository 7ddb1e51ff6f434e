/*
 * Keeps a property's floors, capture points and task records consistent while capturing: floor
 * rename, creation and switching, point rename and deletion, and reactions to tracking loss and
 * recovery. Point edits go first to GyrosJavaWorker, and only if it does not return -1 does the
 * code save the property through PropertyDataUtil, then patch the in-memory mapPointList and
 * mapCoreManager, then ask captureMode to redraw. All methods share the base-class state
 * currentProperty, currentFloor, mapPointList, mapCoreManager, trackerInfo and isShooting.
 * Tracking callbacks coordinate through mapCoreManager flags: trackLost sets lostInShooting and
 * consumes hadPhotoInErrorPath, and trackNormal reads lostInShooting.
 */
package com.telveza.vrhouse.aicapture.captureview.standard

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.datamodel.ChangeFloorBean
import com.telveza.vrhouse.aicapture.datamodel.ErrorPointBean
import com.telveza.vrhouse.aicapture.datamodel.TasksBean
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.aicapture.widget.ItemFloorViewModel
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import java.io.File

class PropertyCaptureViewModel : BaseCaptureViewModel() {
    override fun init(
        propertyId: String,
        floorId: String,
        phoneBattery: String
    ) {
        // The base init runs first, then every event holder is replaced with a fresh
        // MutableLiveData, so observers attached to holders from an earlier init call no longer
        // receive events.
        super.init(propertyId, floorId, phoneBattery)
        cameraSnumEvent = MutableLiveData()
        refreshMapViewEvent = MutableLiveData()
        refreshFloorDialogEvent = MutableLiveData()
        trackInfoUpdateEvent = MutableLiveData()
        cameraColorTempEvent = MutableLiveData()
    }

    /**
     * Renames a floor in four persisted stores and in memory, then redraws the map.
     */
    fun modifyFloorName(oldName: String, newName: String) {
        //1. shoot frame data
        val floorDataPath = PropertyDataUtil.getShootFrameDataPath(currentProperty.ID)
        var floorDataJson = FileUtil.read(floorDataPath)
        // A literal text replace on the raw JSON that matches only the compact form with no spaces
        // around the colon, and it renames every matching entry in the file.
        floorDataJson = floorDataJson.replace("\"floorName\":\"$oldName\"", "\"floorName\":\"$newName\"")
        FileUtil.write(floorDataPath, floorDataJson)
        //2.1. property tasks
        val gson = Gson()
        val propertyTaskJson = FileUtil.read(PropertyDataUtil.getPropertyTaskPath(currentProperty.ID))
        // A blank file becomes an empty list, so the write below stores an empty JSON array. Only
        // tasks of this property with the exact old name change.
        val propertyTaskList =  if (propertyTaskJson.isNotBlank()) gson.fromJson<ArrayList<TasksBean>>(propertyTaskJson, object : TypeToken<ArrayList<TasksBean>>() {}.type) else ArrayList<TasksBean>()
        propertyTaskList.filter { it.houseId == currentProperty.ID && it.floorName == oldName }.forEach {
            it.floorName = newName
        }
        FileUtil.write(PropertyDataUtil.getPropertyTaskPath(currentProperty.ID), gson.toJson(propertyTaskList))
        //2.2. tasks
        val taskJson = FileUtil.read(PropertyDataUtil.getTaskPath())
        // The task file path takes no property ID, so the houseId filter is what keeps other
        // properties' tasks untouched.
        val taskList = if (taskJson.isNotBlank()) gson.fromJson<ArrayList<TasksBean>>(taskJson, object : TypeToken<ArrayList<TasksBean>>() {}.type) else ArrayList<TasksBean>()
        taskList.filter { it.houseId == currentProperty.ID && it.floorName == oldName }.forEach {
            it.floorName = newName
        }
        FileUtil.write(PropertyDataUtil.getTaskPath(), gson.toJson(taskList))
        //2.3. cloud tasks
        val cloudTaskJson = FileUtil.read(PropertyDataUtil.getCloudTaskPath())
        val cloudTaskList = if (cloudTaskJson.isNotBlank()) gson.fromJson<ArrayList<TasksBean>>(cloudTaskJson, object : TypeToken<ArrayList<TasksBean>>() {}.type) else ArrayList<TasksBean>()
        cloudTaskList.filter { it.houseId == currentProperty.ID && it.floorName == oldName }.forEach {
            it.floorName = newName
        }
        FileUtil.write(PropertyDataUtil.getCloudTaskPath(), gson.toJson(cloudTaskList))
        //3. map points
        mapPointList.forEach {
            if (it.floorName == oldName) {
                it.floorName = newName
            }
        }
        captureMode.refreshMapView()
    }

    fun createNewFloor(floorName: String): String {
        // The new floor gets the current waypoint group ID, or 0 when mapCoreManager or its group
        // is null, and the whole property is saved before the ID is returned.
        val floor = currentProperty.createKFFloor(floorName)
        floor.groupIds.add(mapCoreManager?.currentGroupId?:0)
        PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
        return floor.ID
    }

    /**
     * An unknown floorId leaves currentFloor unchanged, yet the altitude reset, error-path
     * clearing, redraw and log below still run, and the log shows the unchanged floor name.
     */
    fun switchFloor(floorId: String) {
        currentProperty.floors.forEach {
            if (it.ID == floorId) {
                currentFloor = it
                mapCoreManager?.currentFloorName = currentFloor.name

                //没有在本floor创建新的groupId
                if (!currentFloor.groupIds.contains(mapCoreManager?.currentGroupId)) {
                    // The contains check keeps a group ID from being listed twice on a floor. With
                    // no mapCoreManager the check is against null, so 0 is added.
                    currentFloor.groupIds.add(mapCoreManager?.currentGroupId?:0)
                }
            }
        }
        //更新当前高度

            mapCoreManager?.currentAltitude = trackerInfo.cameraInfo._pos_y.toFloat()
            // The map altitude follows the camera's y position at switch time, and error-path
            // points from the previous floor are dropped.
            mapCoreManager?.errorPathPointList?.clear()


        captureMode.refreshMapView()
        //Log
        GyrosJavaWorker.outputLog(
            currentProperty.ID,
            2,
            "change floor to -> ${currentFloor.name}",
            "FloorChanged"
        )
    }

    /**
     * Each floor becomes a row whose count is its room count as a string, and only the floor whose
     * ID equals currentFloorId is flagged current. Example: floors A with 3 rooms and B with 0
     * give rows "3" and "0".
     */
    fun getFloorDataList(currentFloorId: String): MutableList<ItemFloorViewModel> {
        val floorDataList: MutableList<ChangeFloorBean> = arrayListOf()
            for (item in currentProperty.floors) {
                val current = item.ID == currentFloorId
                var panoramasNum = item.rooms.size.toString()
                floorDataList.add(ChangeFloorBean(item.name, panoramasNum, item.ID, current))
            }

        return floorDataList.map {
            ItemFloorViewModel(it)
        }.toMutableList()
    }

    fun checkCanCapture(): Boolean {
        return captureMode.checkCanCapture(mapCoreManager, trackerInfo)
    }

    fun changePointName(floorName: String, imageFileName: String, newName: String): Boolean {
        // The worker is identified by the first panorama image's fileName, with fixed arguments
        // 148F, 0 and false plus the new name; a result of -1 stops before any file or memory
        // change.
        val (_, room) = getFloorAndRoomByName(floorName, imageFileName) ?: return false
        //判断name正确与否了
        val nameResult = GyrosJavaWorker.processRenamePoint(currentProperty.ID, (room.panoramaImages[0] as CapturePointModel).fileName, 148F, 0, false, newName)
        if (nameResult == -1) {
            return false
        }

        //Logger
        GyrosJavaWorker.outputLog(
            currentProperty.ID,
            2,
            "rename capture point -> ${room.name} rename to $newName -- $imageFileName",
            "RenameCapturePoint"
        )

        //Property Files
        room.name = newName
        (room.panoramaImages[0] as CapturePointModel).name = newName
        // Both the room and its first panorama image carry the name, and the whole property file
        // is rewritten.
        PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)

        //内存
        mapPointList.find { it.panoramaName == imageFileName }?.name = newName
        // The in-memory point is matched by panoramaName against the image file name, not by its
        // display name.
        mapCoreManager?.refreshShootFrameList()

        //界面
        captureMode.refreshMapView()
        captureMode.refreshFloorDialog()

        return true
    }

    fun deletePoint(floorName: String, imageFileName: String): Boolean {
        val (floor, room) = getFloorAndRoomByName(floorName, imageFileName) ?: return false
        //判断删除是否成功
        val deleteResult = GyrosJavaWorker.processRemovePoint(currentProperty.ID, (room.panoramaImages[0] as CapturePointModel).fileName, 148F, 0, false)
        if (deleteResult == -1) {
            return false
        }

        //property file
        floor.rooms.remove(room)
        PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)

        //内存
        val pointModel = mapPointList.find { it.panoramaName == imageFileName }
        pointModel?.let { mapPointList.remove(it) }
        // Remaining points are renumbered from 1 in list order. Example: points 1, 2, 3 with 2
        // deleted become 1, 2.
        mapPointList.forEach { it.pointNum = mapPointList.indexOf(it) + 1 }
        mapCoreManager?.refreshShootFrameList()

        //界面
        captureMode.refreshMapView()
        captureMode.refreshFloorDialog()

        // Image files are deleted on a pool thread after true is already returned, and any
        // exception there is swallowed, so the result reflects only the worker and property
        // update. The removed room is still held by this closure for its path and name.
        ThreadPoolUtil.execute {
            try {
                val panoramaImage = File(PropertyDataUtil.getPanoramaImagesPath(currentProperty.ID), imageFileName)
                if (panoramaImage.exists()) {
                    panoramaImage.delete()
                }
                val originImage = File(PropertyDataUtil.getPanoramaOriginalImagesPath(currentProperty.ID), imageFileName)
                if (originImage.exists()) {
                    originImage.delete()
                }
                val fisheyeImage = File(PropertyDataUtil.getFisheyeImagesPath(currentProperty.ID), imageFileName)
                if (fisheyeImage.exists()) {
                    fisheyeImage.delete()
                }
                //小寻
                if (wifiEnum == WifiEnum.WIFI_XIXUN) {
                    // Only in WifiEnum.WIFI_XIXUN mode, the point's xixun image path is removed
                    // recursively, and only when it exists as a directory.
                    val xixunImage = File((room.panoramaImages[0] as CapturePointModel).xixunImagePath)
                    if (xixunImage.exists() && xixunImage.isDirectory) {
                        FileUtil.deleteRecursive(xixunImage)
                    }
                }
                //Logger
                GyrosJavaWorker.outputLog(
                    currentProperty.ID,
                    2,
                    "delete capture point -> ${room.name} -- $imageFileName",
                    "DeleteCapturePoint"
                )
            } catch (e: Exception) {

            }
        }
        return true
    }

    fun trackLost() {
        // Tells the map whether the current mode is "傲然版" so it can record the tracking exception
        // accordingly.
        mapCoreManager?.appendTrackingException(captureMode.modeName == "傲然版")

        GyrosJavaWorker.outputLog(
            currentProperty.ID,
            4,
            "lost , support ar -> ${captureMode.modeName == "傲然版"}",
            "LostPath"
        )

        //追踪和非追踪缝隙中的点出错
        val wayPoints = trackerInfo.points
        if (wayPoints.isNotEmpty()) {
            // When a photo was taken on the error path, the last waypoint's position and floor
            // become one error point, and the flag is reset so each such stretch is recorded once.
            if (mapCoreManager?.hadPhotoInErrorPath == true) {
                mapCoreManager?.errorPathPointList?.add(ErrorPointBean(wayPoints.last().position, wayPoints.last().floorName))
                mapCoreManager?.hadPhotoInErrorPath = false
            }
        }

        //拍摄中丢失追踪记录
        if (isShooting.get()) {
            // Read by trackNormal to decide whether a new waypoint group is needed after shooting.
            mapCoreManager?.lostInShooting = true
        }
    }

    fun trackNormal() {
        GyrosJavaWorker.outputLog(
            currentProperty.ID,
            2,
            "fond , support ar -> ${captureMode.modeName == "傲然版"}",
            "FondPath"
        )
        // Only the "傲然版" mode starts new waypoint groups. While shooting, a group is created only
        // if tracking was lost during the shot; otherwise one is always created.
        if (captureMode.modeName == "傲然版") {
            //正在抓图
            if (isShooting.get()) {
                if (mapCoreManager?.lostInShooting == true) {
                    mapCoreManager?.createWayPointGroup()
                }
            } else {
                mapCoreManager?.createWayPointGroup()
            }

            // Registers a new group ID on the current floor without duplicates, falling back to 0
            // when there is no mapCoreManager.
            if (!currentFloor.groupIds.contains(mapCoreManager?.currentGroupId)) {
                currentFloor.groupIds.add(mapCoreManager?.currentGroupId?:0)
            }
        }
    }

    /************************************/
    /*              Private             */
    /************************************/
    private fun getFloorAndRoomByName(floorName: String, imageFileName: String): Pair<FloorModel, RoomModel>? {
        var floorResult: FloorModel? = null
        var roomResult: RoomModel? = null
        // Takes the first floor with a matching name, then the room whose first panorama image has
        // the given fileName; each room must have at least one panorama image. Returns null when
        // either lookup fails.
        floorResult = currentProperty.floors.find { it.name == floorName }
        roomResult = floorResult?.rooms?.find { room ->
            (room.panoramaImages[0] as CapturePointModel).fileName == imageFileName
        }
        return if (floorResult != null && roomResult != null) {
            Pair(floorResult!!, roomResult!!)
        } else {
            null
        }
    }
}
