/*
 * Deletes the database row for a property id on the IO dispatcher, and does nothing when no row
 * matches.
 */
package com.telveza.vrhouse.propertydatamodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从数据库删除房源
 */
suspend fun PropertyDataUtil.removePropertyDicTask(propertyId: String) {
    withContext<Unit>(Dispatchers.IO) {
        propertyDb.propertyDao().getPropertyById(propertyId)?.let {
            propertyDb.propertyDao().delete(it)
        }
    }
}
