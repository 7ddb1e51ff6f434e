/*
 * Shows a property's floors as a list and routes each floor's edit actions back into the shared
 * PropertyModel that also backs the list. Each floor row is built in two ways: grouped by
 * parentRoomId, with an add tile and a thumbnail per capture point, when isAiJia is set, or as a
 * grid with one cell per room otherwise. Each edit dialog reports one string through ParamCommand:
 * "delete", "mosaic", "no-mosaic", or else a new name. The handlers update the task JSON file,
 * delete image files and cached thumbnails, change the model, save it with
 * PropertyDataUtil.savePropertyInfo and then call notifyDataSetChanged. The task file and the
 * cache are looked up by the room's first panorama file name, so they are cleaned while the room
 * is still reachable.
 */
package com.telveza.vrhouse.aicapture.editview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.captureview.jiamai.JiaMaiCaptureActivity
import com.telveza.vrhouse.aicapture.datamodel.TasksBean
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.SPUtil
import java.io.File

/**
 * 拍摄floor列表 adapter
 */
class CaptureEditFloorAdapter(
    internal val frgActivity: FragmentActivity,
    internal val currentProperty: PropertyModel,
    private val isAiJia: Boolean = false,
    internal val listener: EditClickListener
) : BaseQuickAdapter<FloorModel, BaseViewHolder>(
    R.layout.item_capture_edit_floor, currentProperty.floors
) {

    /**
     * One timestamp is shared by every clickable view this adapter creates, so a tap on any of
     * them blocks taps on all the others for the next second.
     */
    private var lastClickTime = 0L

    // 缩略图缓存, key 为全景图文件名
    internal var bitmapMap = HashMap<String, Bitmap>()

    /**
     * 连续点击间隔至少1秒
     */
    internal fun canExecuteClick(): Boolean {
        // Example: a tap at 5000 ms is accepted; a tap at 5800 ms gives 800, which is not above
        // 1000, so it is refused and lastClickTime stays 5000; a tap at 6001 ms is accepted. The
        // first tap always passes because lastClickTime starts at 0.
        val curTime = System.currentTimeMillis()
        return if (curTime - lastClickTime > 1000) {
            lastClickTime = curTime
            true
        } else {
            false
        }
    }

    /**
     * Rebuilds the floor's room views from scratch on every bind, so calling notifyDataSetChanged
     * after any model change is enough to refresh all rows.
     */
    override fun convert(holder: BaseViewHolder, item: FloorModel) {
        holder.setText(R.id.edit_floor_name, item.name)
        // 楼层新增
        holder.getView<TextView>(R.id.item_add_room).setOnClickListener {
            listener.clickNewRoom(item)
        }
        // 编辑floor
        holder.getView<ImageView>(R.id.edit_floor_more).setOnClickListener {
            showEditFloorDialog(item)
        }

        val roomListLayout = holder.getView<LinearLayout>(R.id.item_rooms_ll)
        // Recycled holders still hold the room views of the floor they last showed; without this
        // they would pile up.
        roomListLayout.removeAllViews()
        if (isAiJia) {
            // Groups rooms by parentRoomId; for example rooms A(p1), B(p1) and C(p2) give p1 → [A,
            // B] and p2 → [C]. Because a HashMap is used, groups are not guaranteed to appear in
            // room order.
            val mp = HashMap<String, ArrayList<RoomModel>>()
            item.rooms.forEach {
                if (!mp.keys.contains(it.parentRoomId)) {
                    mp[it.parentRoomId] = ArrayList<RoomModel>().apply {
                        add(it)
                    }
                } else {
                    mp[it.parentRoomId]?.add(it)
                }
            }

            // A group is only created together with its first room, so the size check below never
            // skips a group that was built here.
            mp.keys.forEach { key ->
                if ((mp[key]?.size ?: 0) <= 0) {
                    return@forEach
                }
                // The group's label and mosaic state come from its first room alone. The mosaic
                // handler writes the same value into every room of a group, which keeps this
                // reading consistent.
                val roomName = mp[key]?.first()?.name ?: ""
                val needMosaic = mp[key]?.first()?.panoramaImages?.firstOrNull()?.needMosaic ?: false

                val itemRoomView = View.inflate(context, R.layout.item_aijia_rooms, null)
                itemRoomView.findViewById<TextView>(R.id.edit_room_name).text = roomName

                var redPointView = itemRoomView.findViewById<View>(R.id.edit_room_red_point)
                // The red dot shows until the first AiJia room dialog is opened;
                // showEditRoomDialogForAiJia then sets the flag and refreshes, which hides the dot
                // on every group.
                if (SPUtil.getBoolean("AJRoomRedPointShow", false)) {
                    redPointView.visibility = View.GONE
                } else {
                    redPointView.visibility = View.VISIBLE
                }

                // 编辑room名称
                itemRoomView.findViewById<ImageView>(R.id.edit_room_more).setOnClickListener {
                    // 禁止连续点击（防止编辑了一种类型，突然切换到另一种弹窗的问题）
                    if (canExecuteClick()) {
                        // Passes the group key rather than a room, so the dialog's result applies
                        // to every room sharing this parentRoomId.
                        showEditRoomDialogForAiJia(roomName, key, item, needMosaic)
                    }
                }

                val roomPointLayout = itemRoomView.findViewById<LinearLayout>(R.id.room_points_ll)

                // 视角新增
                val addNewPoint = View.inflate(context, R.layout.item_aijia_room, null)
                // The add tile reuses the capture-point layout; only its add area is made visible.
                val addNewPointLayout = addNewPoint.findViewById<RelativeLayout>(R.id.room_add_new_point)
                addNewPointLayout.visibility = View.VISIBLE
                addNewPointLayout.setOnClickListener {
                    if (canExecuteClick()) {
                        // Sends the group's name, floor and key so a new capture point can join
                        // this same group.
                        listener.clickAddRoom(roomName, item.name, item.ID, key, needMosaic)
                    }
                }
                // The add tile is added before the thumbnails, so it always comes first in the
                // group's row.
                roomPointLayout.addView(addNewPoint)

                mp[key]?.forEach { roomModel ->
                    try {
                        // A room with no panorama images throws at index 0 below; the catch then
                        // drops only that capture point and the rest of the group is still drawn.
                        val aijiaRoomView = View.inflate(context, R.layout.item_aijia_room, null)
                        val panImgName = roomModel.panoramaImages[0].fileName
                        // Thumbnails are decoded once per file name and then reused across binds;
                        // a file that fails to decode (null bitmap) is not stored, so it is tried
                        // again on the next bind.
                        if (!bitmapMap.keys.contains(panImgName)) {
                            val thumbnailImagePath = PropertyDataUtil.getThumbnailImagesPath(currentProperty.ID) + panImgName
                            val bitmap = BitmapFactory.decodeFile(thumbnailImagePath)
                            bitmap?.let { bitmapMap[panImgName] = it }
                        }
                        bitmapMap[panImgName]?.let {
                            aijiaRoomView.findViewById<ImageView>(R.id.room_info).setImageBitmap(it)
                        }
                        // 待打码 图片增加标记
                        aijiaRoomView.findViewById<View>(R.id.room_wait_mosaic).apply {
                            // All capture points in a group show the same mark, taken from the
                            // first room's needMosaic.
                            visibility = if (needMosaic) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }

                        // 视角编辑
                        aijiaRoomView.setOnClickListener {
                            if (canExecuteClick()) {
                                showEditCapturePoint(roomModel, item)
                            }
                        }
                        roomPointLayout.addView(aijiaRoomView)
                    } catch (e: Exception) {
                    }
                }

                // The group's view is added after all its capture points are in place.
                roomListLayout.addView(itemRoomView)
            }
        } else {
            // In the non-AiJia layout each room is one capture point, shown as a grid cell with
            // its name and thumbnail.
            val itemRoomView = View.inflate(context, R.layout.item_maitian_rooms, null)
            val captureEditGridLayout = itemRoomView.findViewById<GridLayout>(R.id.capture_edit_gridlayout)
            captureEditGridLayout.removeAllViews()
            item.rooms.forEachIndexed { _, room ->
                try {
                    val gridItemView = View.inflate(context, R.layout.item_maitian_room, null)
                    val gridName = gridItemView.findViewById<TextView>(R.id.item_gridlayout_tv)
                    gridName.text = room.name

                    // Same cache rule as the AiJia branch. As there, an exception such as an empty
                    // panoramaImages list drops only this cell.
                    val panImgName = room.panoramaImages[0].fileName
                    if (!bitmapMap.keys.contains(panImgName)) {
                        val thumbnailImagePath = PropertyDataUtil.getThumbnailImagesPath(currentProperty.ID) + panImgName
                        val bitmap = BitmapFactory.decodeFile(thumbnailImagePath)
                        bitmap?.let { bitmapMap[panImgName] = it }
                    }
                    bitmapMap[panImgName]?.let {
                        gridItemView.findViewById<ImageView>(R.id.item_gridlayout_iv).setImageBitmap(it)
                    }
                    // 编辑
                    gridItemView.setOnClickListener {
                        if (canExecuteClick()) {
                            // Edits this single room; rename and delete both act on it directly.
                            showEditRoomDialogForMaiTian(room, item)
                        }
                    }
                    captureEditGridLayout.addView(gridItemView)
                } catch (e: Exception) {
                }
            }
            roomListLayout.addView(itemRoomView)
        }
    }

    // 楼层管理
    internal fun showEditFloorDialog(floorModel: FloorModel) {
        CaptureEditFloorDialog(frgActivity, floorModel, ParamCommand(Action1 {
            // The dialog returns "delete" or else the new floor name; there is no other command.
            if (it == "delete") {
                // 删除楼层
                val gson = Gson()
                // The normal task file is read first. If it is blank, the express file is used
                // instead, and the list is later written back to the same file it was read from.
                // If both are blank, an empty list, serialized as [], is written to the express
                // file.
                var taskPath = PropertyDataUtil.getPropertyTaskPath(currentProperty.ID)
                var isNormalTaskFile = true
                var allTaskTxt = FileUtil.read(taskPath)
                if (allTaskTxt.isBlank()) {
                    isNormalTaskFile = false
                    taskPath = PropertyDataUtil.getPropertyExpressTaskPath(currentProperty.ID)
                    allTaskTxt = FileUtil.read(taskPath)
                }
                val tasksBeanList = if (allTaskTxt.isBlank()) {
                    ArrayList<TasksBean>()
                } else {
                    val beanType = object : TypeToken<ArrayList<TasksBean>>() {}.type
                    gson.fromJson<ArrayList<TasksBean>>(allTaskTxt, beanType)
                }
                // Drops every task of this house that is recorded under the deleted floor's name.
                tasksBeanList.removeIf {
                    it.houseId == currentProperty.ID && it.floorName == floorModel.name
                }

                taskPath = if (isNormalTaskFile) {
                    PropertyDataUtil.getPropertyTaskPath(currentProperty.ID)
                } else {
                    PropertyDataUtil.getPropertyExpressTaskPath(currentProperty.ID)
                }
                val saveTaskStr = gson.toJson(tasksBeanList)
                FileUtil.write(taskPath, saveTaskStr)

                // 清缓存
                floorModel.rooms.forEach { room ->
                    val panImgName = room.panoramaImages[0].fileName
                    // Evicts the floor's thumbnails so they are not kept after the floor is gone.
                    // Unlike the row builder, this loop has no try/catch around panoramaImages[0].
                    if (bitmapMap.containsKey(panImgName)) {
                        bitmapMap.remove(panImgName)
                    }
                }

                // The adapter's list is currentProperty.floors, so removing the floor here also
                // removes its row once notifyDataSetChanged runs.
                currentProperty.floors.remove(floorModel)
                PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
                GyrosJavaWorker.outputLog(currentProperty.ID, 2, "delete floor ${floorModel.name}", "DeleteFloor")
                notifyDataSetChanged()
            } else {
                // 重命名楼层, 不能重名
                val allExistFloorNames = ArrayList<String>()
                // The check covers the floor being renamed as well, so choosing its current name
                // also shows the duplicate message and nothing changes.
                currentProperty.floors.forEach {
                    allExistFloorNames.add(it.name)
                }
                if (allExistFloorNames.contains(it)) {
                    val errMsg = frgActivity.getString(R.string.app_already_have_floor)
                    errMsg.longToast()
                    // Returns from the dialog callback only; no file or model is touched.
                    return@Action1
                }

                val gson = Gson()
                var taskPath = PropertyDataUtil.getPropertyTaskPath(currentProperty.ID)
                var isNormalTaskFile = true
                var allTaskTxt = FileUtil.read(taskPath)
                if (allTaskTxt.isBlank()) {
                    isNormalTaskFile = false
                    taskPath = PropertyDataUtil.getPropertyExpressTaskPath(currentProperty.ID)
                    allTaskTxt = FileUtil.read(taskPath)
                }
                val tasksBeanList = if (allTaskTxt.isBlank()) {
                    ArrayList<TasksBean>()
                } else {
                    val beanType = object : TypeToken<ArrayList<TasksBean>>() {}.type
                    gson.fromJson<ArrayList<TasksBean>>(allTaskTxt, beanType)
                }
                // filter returns the same TasksBean objects that are in tasksBeanList, so setting
                // floorName here changes the list that gets serialized below.
                tasksBeanList.filter {
                    it.houseId == currentProperty.ID && it.floorName == floorModel.name
                }.forEach { bean ->
                    bean.floorName = it
                }

                taskPath = if (isNormalTaskFile) {
                    PropertyDataUtil.getPropertyTaskPath(currentProperty.ID)
                } else {
                    PropertyDataUtil.getPropertyExpressTaskPath(currentProperty.ID)
                }
                val saveTaskStr = gson.toJson(tasksBeanList)
                FileUtil.write(taskPath, saveTaskStr)

                // The old name is kept only for the log line, because the floor is renamed in
                // place on the next line.
                val oldFloorName = floorModel.name
                floorModel.name = it
                PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
                GyrosJavaWorker.outputLog(currentProperty.ID, 2, "rename floor $oldFloorName to -> $it", "RenameFloor")
                // Rebinding shows the new floor name; task entries already point to it.
                notifyDataSetChanged()
            }
        })).show()
    }

    // 佳迈房屋房间编辑
    internal fun showEditRoomDialogForAiJia(
        roomName: String,
        parentRoomId: String,
        floorModel: FloorModel,
        needMosaic: Boolean
    ) {

        // 红点只显示一次
        if (!SPUtil.getBoolean("AJRoomRedPointShow", false)) {
            // Sets the flag once and refreshes every row so that all red dots disappear at the
            // same time.
            SPUtil.putBoolean("AJRoomRedPointShow", true)
            notifyDataSetChanged()
        }

        CaptureEditRoomDialog(frgActivity, roomName, needMosaic, ParamCommand(Action1 {
            when (it) {
                "mosaic", "no-mosaic" -> {
                    // The cast only works when the host is JiaMaiCaptureActivity; for any other
                    // activity it throws and is ignored, while the count below is still updated.
                    if (it == "mosaic") {
                        try {
                            (frgActivity as JiaMaiCaptureActivity).needCreatePanoramaEffectData = true
                        } catch (e: Exception) {
                        }
                        // Starts the count at 1 when it is null, otherwise adds one, for example 2
                        // → 3.
                        currentProperty.needMosaicCount?.let { count ->
                            currentProperty.needMosaicCount = count + 1
                        } ?: run {
                            currentProperty.needMosaicCount = 1
                        }
                    } else {
                        // Subtracts one from the count, for example 3 → 2; a null count becomes 0.
                        currentProperty.needMosaicCount?.let { count ->
                            currentProperty.needMosaicCount = count - 1
                        } ?: run {
                            currentProperty.needMosaicCount = 0
                        }
                    }

                    // 打码
                    GyrosJavaWorker.outputLog(
                        currentProperty.ID, 2,
                        "room: $roomName, parentRoomId: $parentRoomId, tag: ${
                            if (it == "mosaic") "打码标记"
                            else "取消打码标记"
                        }",
                        "TagMosaic"
                    )
                    // Sets the flag on every room in the group that has panorama images, so the
                    // group's first room, which the row builder reads, agrees with the rest.
                    floorModel.rooms.forEach { room ->
                        // 主房间id一样所有子房间都相同处理
                        if (room.parentRoomId == parentRoomId && room.panoramaImages.isNotEmpty()) {
                            room.panoramaImages[0].needMosaic = it == "mosaic"
                        }
                    }
                    PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
                    notifyDataSetChanged()
                }

                "delete" -> {
                    // Removes every room of the group. For each one it also evicts the thumbnail,
                    // deletes the panorama and original image files if they exist, and removes its
                    // task entry, all before the room leaves the list.
                    floorModel.rooms.removeIf { room ->
                        if (room.parentRoomId == parentRoomId) {
                            // 有缓存清缓存
                            val panImgName = room.panoramaImages[0].fileName
                            bitmapMap.remove(panImgName)

                            // 视角删除
                            // 有全景图删全景图
                            File(PropertyDataUtil.getPanoramaImagesPath(currentProperty.ID), room.panoramaImages[0].fileName).apply {
                                if (this.exists()) {
                                    this.delete()
                                }
                            }
                            // 有原图删原图
                            File(PropertyDataUtil.getPanoramaOriginalImagesPath(currentProperty.ID), room.panoramaImages[0].fileName).apply {
                                if (this.exists()) {
                                    this.delete()
                                }
                            }
                            // 清任务
                            deleteFromTaskTxt(room)
                            // true tells removeIf to drop this room; rooms from other groups
                            // return false and stay.
                            true
                        } else {
                            false
                        }
                    }
                    PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
                    notifyDataSetChanged()
                }

                else -> {
                    // 重命名房间
                    floorModel.rooms.forEach { room ->
                        if (room.parentRoomId == parentRoomId) {
                            // Called before the room is renamed so the log line shows the old
                            // name; task entries are matched by image file name, so the order does
                            // not change which ones are updated.
                            renameFromTaskTxt(room, it)
                            room.name = it
                        }
                    }
                    // The property file is saved once, after all rooms in the group are renamed.
                    PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
                    notifyDataSetChanged()
                }
            }
        })).show()
    }

    // 卖田房屋房间编辑, 房间实际就是视角
    internal fun showEditRoomDialogForMaiTian(roomModel: RoomModel, floorModel: FloorModel) {
        // Here a room is a single capture point, so delete and rename act on that one RoomModel.
        CaptureEditPointDialog(
            frgActivity,
            currentProperty.ID,
            roomModel,
            true,
            ParamCommand(Action1 {
                // Files, cache and task entries are cleaned first because they are found through
                // roomModel's panorama file name; after that the room is removed from its floor.
                if (it == "delete") {
                    // 清缓存
                    val panImgName = roomModel.panoramaImages[0].fileName
                    bitmapMap.remove(panImgName)
                    // 有全景图删全景图
                    File(PropertyDataUtil.getPanoramaImagesPath(currentProperty.ID), roomModel.panoramaImages[0].fileName).apply {
                        if (this.exists()) {
                            this.delete()
                        }
                    }
                    // 有原图删原图
                    File(PropertyDataUtil.getPanoramaOriginalImagesPath(currentProperty.ID), roomModel.panoramaImages[0].fileName).apply {
                        if (this.exists()) {
                            this.delete()
                        }
                    }
                    // 清任务
                    deleteFromTaskTxt(roomModel)

                    // 视角删除
                    floorModel.rooms.remove(roomModel)
                    // Saving after the list change keeps the stored property in line with what the
                    // next bind shows.
                    PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
                    notifyDataSetChanged()
                } else {
                    // 重命名视角, 更新任务
                    renameFromTaskTxt(roomModel, it)
                    // 视角重命名
                    roomModel.name = it
                    PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
                    notifyDataSetChanged()
                }
            }
        )).show()
    }

    // 佳迈视角编辑, 只处理删除
    internal fun showEditCapturePoint(roomModel: RoomModel, floorModel: FloorModel) {
        // Any result other than "delete" is ignored, so this dialog cannot rename a capture point.
        CaptureEditPointDialog(
            frgActivity,
            currentProperty.ID,
            roomModel,
            false,
            ParamCommand(Action1 {
                // Same cleanup order as the single-room delete: cache, image files, task entry,
                // then the model entry, then save and refresh.
                if (it == "delete") {
                    // 清缓存
                    val panImgName = roomModel.panoramaImages[0].fileName
                    bitmapMap.remove(panImgName)

                    // 有全景图删全景图
                    File(PropertyDataUtil.getPanoramaImagesPath(currentProperty.ID), roomModel.panoramaImages[0].fileName).apply {
                        if (this.exists()) {
                            this.delete()
                        }
                    }
                    // 有原图删原图
                    File(PropertyDataUtil.getPanoramaOriginalImagesPath(currentProperty.ID), roomModel.panoramaImages[0].fileName).apply {
                        if (this.exists()) {
                            this.delete()
                        }
                    }
                    // 清任务
                    deleteFromTaskTxt(roomModel)

                    // 视角删除
                    floorModel.rooms.remove(roomModel)
                    PropertyDataUtil.savePropertyInfo(currentProperty.ID, currentProperty)
                    notifyDataSetChanged()
                }
            }
        )).show()
    }

    /**
     * Removes every task of this house whose imageName matches the room's first panorama file,
     * using the same normal-then-express fallback as the other task edits.
     */
    internal fun deleteFromTaskTxt(roomModel: RoomModel) {
        val gson = Gson()
        var taskPath = PropertyDataUtil.getPropertyTaskPath(currentProperty.ID)
        var isNormalTaskFile = true
        var allTaskTxt = FileUtil.read(taskPath)
        // A blank normal task file sends both the read and the later write to the express file.
        if (allTaskTxt.isBlank()) {
            isNormalTaskFile = false
            taskPath = PropertyDataUtil.getPropertyExpressTaskPath(currentProperty.ID)
            allTaskTxt = FileUtil.read(taskPath)
        }
        // If neither task file has content, the list starts empty, so the delete still writes [].
        val tasksBeanList = if (allTaskTxt.isBlank()) {
            ArrayList<TasksBean>()
        } else {
            val beanType = object : TypeToken<ArrayList<TasksBean>>() {}.type
            gson.fromJson<ArrayList<TasksBean>>(allTaskTxt, beanType)
        }
        // Throws if the room has no panorama images; this happens before the file is written, so
        // the task file is left as it was.
        tasksBeanList.removeIf {
            it.houseId == currentProperty.ID && it.imageName == roomModel.panoramaImages[0].fileName
        }

        // This recomputes the same path that taskPath already holds, so the write goes to the file
        // that was read.
        taskPath = if (isNormalTaskFile) {
            PropertyDataUtil.getPropertyTaskPath(currentProperty.ID)
        } else {
            PropertyDataUtil.getPropertyExpressTaskPath(currentProperty.ID)
        }
        val saveTaskStr = gson.toJson(tasksBeanList)
        FileUtil.write(taskPath, saveTaskStr)
        // The log uses roomModel.name, which is still the room's name because this method does not
        // change the model.
        GyrosJavaWorker.outputLog(currentProperty.ID, 2, "delete room ${roomModel.name} ", "DeleteCapturePoint")
    }

    /**
     * Updates roomName on each task that matches by house ID and image file name, using the same
     * read-fallback-write cycle as deleteFromTaskTxt.
     */
    internal fun renameFromTaskTxt(roomModel: RoomModel, newName: String) {
        val gson = Gson()
        var taskPath = PropertyDataUtil.getPropertyTaskPath(currentProperty.ID)
        var isNormalTaskFile = true
        var allTaskTxt = FileUtil.read(taskPath)
        if (allTaskTxt.isBlank()) {
            isNormalTaskFile = false
            taskPath = PropertyDataUtil.getPropertyExpressTaskPath(currentProperty.ID)
            allTaskTxt = FileUtil.read(taskPath)
        }
        val tasksBeanList = if (allTaskTxt.isBlank()) {
            ArrayList<TasksBean>()
        } else {
            val beanType = object : TypeToken<ArrayList<TasksBean>>() {}.type
            gson.fromJson<ArrayList<TasksBean>>(allTaskTxt, beanType)
        }
        // Every matching task is renamed, not just the first.
        tasksBeanList.filter {
            it.houseId == currentProperty.ID && it.imageName == roomModel.panoramaImages[0].fileName
        }.forEach {
            // The filtered items are the same objects as in tasksBeanList, so the changes here
            // appear in the JSON written below.
            it.roomName = newName
        }

        taskPath = if (isNormalTaskFile) {
            PropertyDataUtil.getPropertyTaskPath(currentProperty.ID)
        } else {
            PropertyDataUtil.getPropertyExpressTaskPath(currentProperty.ID)
        }
        val saveTaskStr = gson.toJson(tasksBeanList)
        FileUtil.write(taskPath, saveTaskStr)
        // Called before the caller renames the model, so roomModel.name here is still the old name
        // and the log reads old → new.
        GyrosJavaWorker.outputLog(currentProperty.ID, 2, "rename room ${roomModel.name} to -> $newName", "RenameCapturePoint")
    }

}
