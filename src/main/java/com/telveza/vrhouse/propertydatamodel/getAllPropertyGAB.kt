/*
 * Blocks while setting the task state of database properties missing from the cloud and local task
 * files, then returns a fresh read of all properties. Rows with roomNum at most zero and a state
 * other than 9000 are handed to deleteKFPropertyIfNoPhoto during filtering.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import kotlinx.coroutines.runBlocking

fun PropertyDataUtil.getAllPropertyGABTask(): List<PropertyDBEntity> {
    return runBlocking {
        val downloaderTaskList = StringBuilder("")
        val cloudData = PropertyDataUtil.read(PropertyDataUtil.getCloudTaskPath())
        if (cloudData.isNotBlank()) {
            downloaderTaskList.append(cloudData)
        }
        val localData = PropertyDataUtil.read(PropertyDataUtil.getTaskPath())
        if (localData.isNotBlank()) {
            downloaderTaskList.append(localData)
        }
        val isWorkingList =
            PropertyDataUtil.propertyDb.propertyDao().getAllProperties()
                ?.filter { item ->
                    if (item.roomNum <= 0 && item.propertyState != 9000) {
                        PropertyDataUtil.deleteKFPropertyIfNoPhoto(item.packageId)
                        PropertyDataUtil.recordPropertyStateChange("delete property (no photo when home list) ->${item.packageId}")
                    }
                    // Every state except 99998 and 99999 is kept for reconciliation.
                    item.propertyState!=99998&&item.propertyState!=99999
                }
        isWorkingList?.forEach { item ->
            // not in downloadList
            if (!downloaderTaskList.contains(item.packageId))
                PropertyDataUtil.readProperty(item.packageId)?.apply {
                    taskState = 10000
                    PropertyDataUtil.savePropertyInfo(ID, this)
                }
        }

        // Queried again so the returned list reflects those saves.
        PropertyDataUtil.propertyDb.propertyDao().getAllProperties()
    }
}
