/*
 * Writes content to a file named name in a property's folder while holding a lock on
 * PropertyDataUtil.
 */
package com.telveza.vrhouse.propertydatamodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存数据修正信息
 */
suspend fun PropertyDataUtil.saveEditInfoTask(propertyId: String, name: String, content: String): Boolean = withContext(Dispatchers.IO) {
    synchronized(PropertyDataUtil)
    {
        if (propertyId.isBlank() || name.isBlank() || content.isBlank()) return@withContext false
        val ok = write(getPropertyPath(propertyId) + "/" + name, content)
        // A failed or mismatched write is retried once, but the returned value is still the first
        // attempt's.
        if (!ok || content != read(getPropertyPath(propertyId) + "/" + name)) {
            write(getPropertyPath(propertyId) + "/" + name, content)
        }
        ok
    }
}
