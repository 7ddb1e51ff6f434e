/*
 * Rebuilds the property table from disk on the IO dispatcher. It deletes every row, then reads the
 * property model for each subfolder of rootPath, using the folder name as the id. Each model found
 * becomes one inserted entity, and folders whose model reads as null get no row.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

//维护房源
suspend fun PropertyDataUtil.resetPropertyDataBaseTask(): Unit = withContext(Dispatchers.IO) {
    propertyDb
        .propertyDao()
        .getAllProperties()
        ?.forEach { propertyDb.propertyDao().delete(it) }

    //重新加载缓存表
    File(rootPath).listFiles()?.forEach {
        if (it.isDirectory) {
            val folderName = it.name
            val property = readProperty(folderName)
            property?.let {
                // Holds only the values that are present: needMosaic (true when needMosaicCount is
                // above zero), snapshot if not blank, and spaceId if non-null and nonzero. With
                // none of these it is stored as "{}".
                val textJson = JSONObject().apply {
                    property.needMosaicCount?.let { mp ->
                        put("needMosaic", mp > 0)
                    }
                    if (!property.snapshot.isNullOrBlank())
                        put("snapshot", property.snapshot)
                    if (property.spaceId != null && property.spaceId != 0) put(
                        "spaceId",
                        property.spaceId
                    )
                }
                val entity = PropertyDBEntity(
                    packageId = property.ID,
                    customerPropertyId = property.customerHouseId,
                    propertyName = property.name,
                    coverImagePath = getCoverImagePath(property.ID),
                    createDate = property.takePhotoDate,
                    propertyState = property.taskState,
                    floorNum = property.floors.size,
                    roomNum = property.getRoomSize(),
                    pointNum = property.getRoomSize(),
                    property.orientation,
                    property.isCaptureTask,
                    property.additionalData ?: "",
                    userComments = "",
                    textJson.toString()
                )
                propertyDb.propertyDao().insert(entity)
            }
        }
    }
}
