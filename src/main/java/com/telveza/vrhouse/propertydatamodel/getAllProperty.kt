/*
 * Blocks while reconciling the task state of database properties against the combined cloud and
 * local task files, then returns a fresh read of all properties. While filtering, each row with
 * roomNum at most zero and a state other than 9000 is passed to deleteKFPropertyIfNoPhoto.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import kotlinx.coroutines.runBlocking

fun PropertyDataUtil.getAllPropertyTask(): List<PropertyDBEntity> {
    return runBlocking {
        // Both files are joined into one string and IDs are checked by substring, so an ID
        // contained within a longer listed ID also counts as present.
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
                    // Only rows in state 10001 or 10002 are reconciled; a row handed to deletion
                    // above can still pass.
                    item.propertyState == 10001 || item.propertyState == 10002
                }
        isWorkingList?.forEach { item ->
            //in downloadList
            if (downloaderTaskList.contains(item.packageId) && item.propertyState != 10002)
                PropertyDataUtil.readProperty(item.packageId)?.apply {
                    taskState = 10002
                    PropertyDataUtil.savePropertyInfo(ID, this)
                }
            // not in downloadList
            else if (!downloaderTaskList.contains(item.packageId) && item.propertyState != 10001)
                PropertyDataUtil.readProperty(item.packageId)?.apply {
                    taskState = 10001
                    PropertyDataUtil.savePropertyInfo(ID, this)

                }
        }

        // Queried again so the returned list reflects the saves above.
        PropertyDataUtil.propertyDb.propertyDao().getAllProperties()
    }
}
