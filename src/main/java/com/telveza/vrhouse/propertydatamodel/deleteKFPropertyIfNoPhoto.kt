/*
 * Removes a property's dictionary entry when its panorama image folder is empty or cannot be
 * listed, and logs a state change first in both cases.
 */
package com.telveza.vrhouse.propertydatamodel

import java.io.File
import kotlinx.coroutines.runBlocking

fun PropertyDataUtil.deleteKFPropertyIfNoPhotoTask(propertyId: String) {
    runBlocking {
        // listFiles returns null when the path is missing or not a directory, which sends control
        // to the fallback branch.
        val list = File(PropertyDataUtil.getPanoramaImagesPath(propertyId)).listFiles()
        list?.run {
            if (isEmpty()) {
                PropertyDataUtil.recordPropertyStateChange("delete property (NoPhoto) ->$propertyId")
                PropertyDataUtil.removePropertyDic(propertyId)
            }
        }
            ?: run {
                //文件夹已经被删除，只需要将路径从property.dic中删除
                PropertyDataUtil.recordPropertyStateChange("delete property (NoPhoto) ->$propertyId")
                PropertyDataUtil.removePropertyDic(propertyId)
            }
    }
}
