/*
 * Builds a new PropertyModel from the given capture settings. It then creates the property's
 * directories, saves the model and, when supplied, saves the equipment data, in that order. The
 * model is returned.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.param.EquipmentDataBean

suspend fun createKFPropertyByIdTask(
    propertyId: String,
    height: Int,
    propertyName: String,
    ori: Int,
    customerPropertyId: String,
    createTime: String,
    equipmentDataBean: EquipmentDataBean?,
    isTask: Boolean,
    additionalData: String,
    type: Int,
    layout: String,
    area: String
): PropertyModel {
    val property = PropertyModel()

    property.ID = propertyId
    property.cameraHeight = height
    property.name = propertyName
    property.orientation = ori
    property.customerHouseId = customerPropertyId
    property.takePhotoDate = createTime
    property.equipment = "Android"
    property.packageVersion = "3.1"
    // captureVersion falls back to an empty string when no equipment data is given.
    property.captureVersion = equipmentDataBean?.appVersionName ?: ""
    property.taskState = if (isTask) 9000 else 10001
    property.isCaptureTask = isTask
    property.additionalData = additionalData
    property.type = type
    property.layout = layout
    property.area = area

    PropertyDataUtil.createPropertyDirs(property.ID)
    PropertyDataUtil.savePropertyInfo(property.ID, property)

    // Equipment data is saved only when it is non-null.
    equipmentDataBean?.let {
        PropertyDataUtil.saveEquipmentData(property.ID, it)
    }

    return property
}
