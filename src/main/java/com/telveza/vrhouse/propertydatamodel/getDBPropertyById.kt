/*
 * Blocks the caller until the DAO looks up one property row by package ID, returning it or null.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import kotlinx.coroutines.runBlocking

fun PropertyDataUtil.getDBPropertyByIdTask(packageId: String): PropertyDBEntity? {
    return runBlocking {
        PropertyDataUtil.propertyDb.propertyDao().getPropertyById(packageId)
    }
}
