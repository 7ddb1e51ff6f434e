/*
 * Builds two JSON side files for a stored property. It reads the property through
 * PropertyDataUtil, walks floors, rooms and panorama images in order, and gathers one entry per
 * image. The result is serialized with Gson and written to the path PropertyDataUtil gives for
 * that property. The other members are native JNI bindings.
 */
package com.telveza.vrhouse.aicapture.kfaiprocess

import android.util.Log
import com.google.gson.Gson
import com.telveza.vrhouse.aicapture.datamodel.HotSpot
import com.telveza.vrhouse.aicapture.datamodel.PanoramaEffectDataModel
import com.telveza.vrhouse.aicapture.datamodel.PanoramaEffectModel
import com.telveza.vrhouse.aicapture.datamodel.SingleViewData
import com.telveza.vrhouse.aicapture.mathmodel.Vector3
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil

/**
 * 房源工程相关，以jni调用为主
 */
object PropertyProcessor {

    /**
     * Calls to these external functions go to native code through JNI. Calling one before its
     * native library is loaded throws UnsatisfiedLinkError.
     */
    external fun refreshProcessDataAndViewData(propertyId: String)
    external fun getFixedRotaion(pitch: Float, roll: Float, heading: Float): Vector3
    external fun checkPhonePhoto(bitmap: Any, scale: Int): Boolean
    external fun createThumbnailImage(bitmap: Any): Any
    external fun resizeFloorPlanImage(srcPath: String, dstPath: String): String
    external fun obtainVideo(videoPath: String, imagesPath: String)
    external fun filteringPanoramaImage(srcPath: String, newSrcPath: String, imgWidth: Int, imgHeight: Int)

    /**
     * Returns false if the property cannot be read or any step throws, and returns true once the
     * file is written.
     */
    fun createSingleViewData(propertyId: String): Boolean {
        try {
            val property = PropertyDataUtil.readProperty(propertyId)
            if (property == null )
                return false
            val singleView = SingleViewData()
            for (floor in property.floors) {
                for (room in floor.rooms) {
                    for (capturePoint in room.panoramaImages) {
                        // Image and thumbnail paths are relative and share the panorama's file
                        // name under different folders. Hotspots follow floor, room and image
                        // order.
                        singleView.HotSpots.add(HotSpot().apply {
                            Name = capturePoint.name
                            ImagePath = "PanoramaImages/${capturePoint.fileName}"
                            ThumbnailPath = "ThumbnailImages/${capturePoint.fileName}"
                            ID = capturePoint.ID
                        })
                    }
                }
            }
            // The header fields are copied after the hotspot loop, and Gson writes them all
            // together.
            singleView.apply {
                Name = property.name
                TakePhotoDate = property.takePhotoDate
                CustomerHouseId = property.customerHouseId
                CaptureVersion = property.captureVersion
            }

            val singleViewFilePath = PropertyDataUtil.getSingleViewDataPath(propertyId)
            val dataStr = Gson().toJson(singleView)
            FileUtil.write(singleViewFilePath, dataStr)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("libvrhouse", "error:createSingleViewData")
            return false
        }
        return true
    }

    /**
     * Returns nothing. A missing property leaves the file unwritten, and exceptions are only
     * logged.
     */
    fun createPanoramaEffectData(propertyId: String) {
        try {
            val property = PropertyDataUtil.readProperty(propertyId)
            if (property == null )
                return
            val list = arrayListOf<PanoramaEffectDataModel>()
            for (floor in property.floors) {
                for (room in floor.rooms) {
                    for (capturePoint in room.panoramaImages) {
                        // Holds one entry per panorama, pairing its file name with its needMosaic
                        // flag.
                        list += PanoramaEffectDataModel(capturePoint.fileName, capturePoint.needMosaic)
                    }
                }
            }
            val effectData = PanoramaEffectModel(list)

            val effectDataFilePath = PropertyDataUtil.getPanoramaEffectDataPath(propertyId)
            val dataStr = Gson().toJson(effectData)
            FileUtil.write(effectDataFilePath, dataStr)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("libvrhouse", "error:createPanoramaEffectData")
        }
    }
}
