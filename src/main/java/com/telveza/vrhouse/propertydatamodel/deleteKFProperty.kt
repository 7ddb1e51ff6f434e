/*
 * Blocks the caller while removing a property from the dictionary, returning false for a blank ID
 * or when removal throws.
 */
package com.telveza.vrhouse.propertydatamodel

import kotlinx.coroutines.runBlocking

fun PropertyDataUtil.deleteKFPropertyTask(propertyId: String): Boolean {
    return runBlocking {
        if (propertyId.isBlank()) return@runBlocking false

        var isDelete=false

        try {
            isDelete= PropertyDataUtil.removePropertyDic(propertyId)
        }catch (e: Exception){

        }

        isDelete
    }
}
