/*
 * Blocks the caller while the DAO searches properties by customer.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import kotlinx.coroutines.runBlocking

fun PropertyDataUtil.getPropertiesByCustomerTask(key: String): List<PropertyDBEntity> {
    // Example: key "ab" becomes "%ab%" before reaching the DAO.
    val name = "%$key%"
    return runBlocking {
        PropertyDataUtil.propertyDb.propertyDao().getPropertiesByCustomer(name)
    }
}
