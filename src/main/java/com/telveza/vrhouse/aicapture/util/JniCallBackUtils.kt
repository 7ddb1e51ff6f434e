/*
 * Records an image's pitch, roll and heading in the stored property model and tells
 * buildingListener once the point is saved; @JvmStatic exposes the entry points as static methods.
 * checkAndShowFootPrintCloud decides from two task files whether this is the last pending point,
 * queues a floor-plan task in that case, and hands off to updateHouseModel.
 */
package com.telveza.vrhouse.aicapture.util

import android.util.Log
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.GyroInfoSource
import com.telveza.vrhouse.propertydatamodel.param.PointObject
import com.ralmedex.stone.utils.logd

object JniCallBackUtils {
    /**
     * While null, updates are still saved but no one is notified.
     */
    var buildingListener: BuildingListener? = null

    @JvmStatic
    fun getClassLoader(): ClassLoader? {
        return JniCallBackUtils::class.java.classLoader
    }

    @JvmStatic
    fun checkAndShowFootPrintCloud(
        propertyId: String,
        imageName: String,
        pitch: Float,
        roll: Float,
        lat: Float,
        lon: Float,
        heading: Float
    ) {
        try {
            // Counts occurrences of propertyId: splitting "x P y P" on P gives three pieces, so 3
            // - 1 = 2; an empty or missing file gives 0.
            val count1 = FileUtil.read(PropertyDataUtil.getCloudTaskPath()).split(propertyId).size - 1
            val count2 = FileUtil.read(PropertyDataUtil.getTaskPath()).split(propertyId).size - 1
            // At most one mention across both files means this point is treated as the last.
            val ret = count1 + count2 <= 1
            if (ret) {
                updateHouseModel(propertyId, imageName, pitch, roll, lat, lon, heading, true)
                GyrosJavaWorker.addFloorPlanTask(propertyId, "Anjuke", 0, 0)
            } else {
                updateHouseModel(propertyId, imageName, pitch, roll, lat, lon, heading, false)
            }
        } catch (e: Exception) {
            // If reading or counting throws, the floor-plan task is still queued but the point is
            // reported as not last.
            GyrosJavaWorker.addFloorPlanTask(propertyId, "Anjuke", 0, 0)
            updateHouseModel(propertyId, imageName, pitch, roll, lat, lon, heading, false)
        }
    }

    private fun updateHouseModel(
        propertyId: String,
        imageName: String,
        pitch: Float,
        roll: Float,
        lat: Float,
        lon: Float,
        heading: Float,
        isLastPoint: Boolean
    ) {
        try {
            val model = PropertyDataUtil.readProperty(propertyId)
            model?.let {
                it.floors.forEach { f->
                    f.rooms.forEach { r ->
                        for (p in r.panoramaImages) {
                            // break leaves only this room's loop, so a same-named image in another
                            // room is updated too.
                            if (p.fileName == imageName) {
                                p.gyroInfoSource = GyroInfoSource(
                                    pitch.toString(),
                                    roll.toString(),
                                    heading.toString(),
                                    true
                                )
                                // The stored rotation comes from pitch and roll with a zero third
                                // angle; heading is kept only in gyroInfoSource.
                                val fixedRotaion = PropertyProcessor.getFixedRotaion(pitch, roll, 0f)
                                p.gyroInfo =
                                    PointObject(fixedRotaion.x, fixedRotaion.y, fixedRotaion.z)
                                break
                            }
                        }
                    }
                }
                // Saving and the listener call happen only when the model could be read; any
                // exception is logged and the listener is not called.
                PropertyDataUtil.savePropertyInfo(propertyId, it)
                logd("GABTag runJniCallBackUtils")
                buildingListener?.onBuildSuccess(propertyId, isLastPoint)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("libvrhouse", "error: CallbackUtils->updateHouseModel")
        }
    }

    interface BuildingListener {
        fun onBuildSuccess(propertyId: String, isLastPoint: Boolean)
    }
}
