/*
 * Returns stored properties whose packageId starts with a name prefix and whose state is not in
 * withoutState. It first runs a status pass: entities in state 10001 or 10002 get their saved
 * taskState set to 10002 when their packageId appears in the joined text of the two task files,
 * and to 10001 otherwise.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过房源名称前缀匹配房源列表
 */
suspend fun PropertyDataUtil.getPropertyListByNameTask(name: String, withoutState: IntArray): List<PropertyDBEntity>? = withContext(Dispatchers.IO) {
    val containsSpace = name.contains("_")
    // Without an underscore, one is appended, so "abc" matches only ids starting with "abc_".
    val propertyNamePrefix = if (containsSpace) name else "${name}_"

    val builder = StringBuilder("")
    val cloudTaskList = read(getCloudTaskPath())
    if (cloudTaskList.isNotBlank()) {
        builder.append(cloudTaskList)
    }

    val pushTaskList = read(getTaskPath())
    if (pushTaskList.isNotBlank()) {
        builder.append(pushTaskList)
    }

    val entityList = propertyDb.propertyDao().getAllProperties()
    val propertyModelList =
        entityList?.filter { entity ->
            if (entity.roomNum <= 0 && entity.propertyState != 9000) {
                deleteKFPropertyIfNoPhoto(entity.packageId)
                recordPropertyStateChange("delete property (no photo when home list) ->${entity.packageId}")
            }

            entity.propertyState == 10001 || entity.propertyState == 10002
        }

    //更新房源数据上传异常状态
    propertyModelList?.forEach {
        // A model is rewritten only when its state differs from the target value.
        if (builder.contains(it.packageId) && it.propertyState != 10002) {
            val propertyModel = readProperty(it.packageId)
            propertyModel?.let { model ->
                model.taskState = 10002
                savePropertyInfo(model.ID, model)
            }
        } else if (!builder.contains(it.packageId) && it.propertyState != 10001) {
            val propertyModel = readProperty(it.packageId)
            propertyModel?.let { model ->
                model.taskState = 10001
                savePropertyInfo(model.ID, model)
            }
        }
    }

    val fullProperties = propertyDb.propertyDao().getAllProperties()
    fullProperties?.filter {
        it.packageId.startsWith(propertyNamePrefix) && !withoutState.contains(it.propertyState)
    }
}
