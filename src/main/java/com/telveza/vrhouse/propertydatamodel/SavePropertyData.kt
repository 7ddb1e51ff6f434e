/*
 * Turns a property model into JSON with Gson, stores it as a file under the panorama data path for
 * propertyId, then saves a summary row to the Room database. The file path uses propertyId, while
 * the row key and cover path use propertyModel.ID.
 */
package com.telveza.vrhouse.propertydatamodel

import android.util.Log
import com.google.gson.Gson
import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import org.json.JSONObject

suspend fun savePropertyInfoTask(propertyModel: PropertyModel, propertyId: String) {
    val houseString = Gson().toJson(propertyModel)
    if (houseString.isNotBlank()) {
        // The write is checked by reading the file back. If the write fails or the content
        // differs, it writes once more without checking.
        if (!(PropertyDataUtil.write(PropertyDataUtil.getPanoramaDataPath(propertyId), houseString)
                    && houseString == PropertyDataUtil.read(PropertyDataUtil.getPanoramaDataPath(propertyId)))) {
            PropertyDataUtil.write(PropertyDataUtil.getPanoramaDataPath(propertyId), houseString)
        }
    }
    //write house json to db
    val jsonTextObj = JSONObject()
    // A null count leaves the key out. A count of 3 gives true and a count of 0 gives false.
    propertyModel.needMosaicCount?.let {
        jsonTextObj.put("needMosaic", it > 0)
    }
    propertyModel.snapshot?.let {
        if (it.isNotBlank()) {
            jsonTextObj.put("snapshot", it)
        }
    }
    // A spaceId of 0 is treated as absent and is not stored.
    propertyModel.spaceId?.let {
        if (it != 0) {
            jsonTextObj.put("spaceId", it)
        }
    }
    Log.e("devlog1", propertyModel.userComments)
    val propertyDB = PropertyDataUtil.propertyDb
    val propertyDao = propertyDB.propertyDao()
    // roomNum and pointNum both get getRoomSize(). A null additionalData is stored as an empty
    // string.
    val entity = PropertyDBEntity(
        propertyModel.ID,
        propertyModel.customerHouseId, propertyModel.name,
        PropertyDataUtil.getCoverImagePath(propertyModel.ID),
        propertyModel.takePhotoDate,
        propertyModel.taskState, propertyModel.floors.size,
        propertyModel.getRoomSize(), propertyModel.getRoomSize(), propertyModel.orientation,
        propertyModel.isCaptureTask, propertyModel.additionalData ?: "",
        propertyModel.userComments,
        jsonTextObj.toString()
    )
    // Insert replaces the row that already has this ID.
    propertyDao.insert(entity)
}
