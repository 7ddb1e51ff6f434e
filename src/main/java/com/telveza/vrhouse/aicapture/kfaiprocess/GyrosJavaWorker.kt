/*
 * Bridges Kotlin to a native library that runs capture-processing tasks. The singleton loads the
 * library once per process and declares the native entry points that create, remove, rename and
 * query tasks and that pause, resume or stop the worker. initGyrosWorker fills a GyrosJavaContext
 * with model files, task directories, locale-based units, a device-derived identifier and two
 * service endpoints. It passes that context to initWorkerWith and only then calls start. Both the
 * library load and this setup are skipped in any process whose name contains "pushcore".
 */
package com.telveza.vrhouse.aicapture.kfaiprocess

import android.os.Build
import android.util.Log
import com.telveza.vrhouse.aicapture.datamodel.GyrosJavaContext
import com.telveza.vrhouse.aicapture.datamodel.GyrosTaskInfo
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.utils.ProcessUtils
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.getBooleanInSp
import java.util.Locale
import java.util.UUID

object GyrosJavaWorker {
    /**
     * Runs once, the first time the object is touched, so the library is loaded before any
     * external function below can be reached from this object.
     */
    init {
        Log.e("libvrhouse", "load vrnative-lib ${ProcessUtils.getCurrentProcessName()}")
        val pname = ProcessUtils.getCurrentProcessName()
        // The native library is not loaded in the push process
        if(!pname.contains("pushcore")){
            System.loadLibrary("vrnative-lib")
        }
    }
     /**
      * Receives the whole configuration in one object; initGyrosWorker builds it and calls this
      * before start.
      */
     external fun initWorkerWith(context: GyrosJavaContext)
     external fun reloadTasks()
     external fun requirePause()
     external fun paused(): Boolean
     external fun stop()
     external fun start()
     external fun isStarted(): Boolean
     external fun resume()
     external fun createTask(propertyId:String, imageName:String,
                             roomName:String, floorName:String,
                             cameraHeight:Float, useCameraParams:Boolean,
                             pitch:Float, roll:Float, lat:Float, lon:Float, heading:Float,
                             scale:Float, lastWayPointId:Int, currentGroupId:Int,
                             cameraPos: XYZPoint, cameraRot: XYZPoint,
                             strategy:Int,
                             area:Int,
                             userName:String,
                             isExpress:Boolean, needFilter:Boolean)
     external fun setCloudAiEnabled(value:Boolean)
     external fun removeHouseTasks(propertyId: String)
     external fun rebuildHouseTasks(propertyId: String)
     external fun addFloorPlanTask(propertyId: String, floorPlanStyle:String, strategy:Int, area:Int)
     external fun processingTask(): GyrosTaskInfo?
     external fun finished(propertyId: String): Boolean
     external fun outputLog(propertyId: String, level:Int, content:String, tag:String)
     external fun processingShootFramesForPropertyId(propertyId: String, shootFrames: ArrayList<ShootFrameInfo>)
     external fun processRemovePoint(propertyId: String, imageName:String, cameraHeight:Float, strategy:Int, isExpress:Boolean):Int
     external fun changeNeedShowModel(value:Boolean)
     external fun processRenamePoint(propertyId:String, imageName:String, cameraHeight:Float, strategy:Int, isExpress:Boolean, newName:String):Int
     external fun setIsARRunning(value:Boolean)
     external fun calibratedPanoramaImage(useCameraParams: Boolean, propertyId: String, imageFileName:String,
                                          pitch:Float, roll:Float):String

    /**
     * Both defaults are read from shared preferences on each call that omits them, falling back to
     * the given strings when the keys are absent.
     */
    fun initGyrosWorker(floorApiStr:String = SPUtil.getString("floor_api", "http://graphprocess.example:5010")
                        , aiApiUrl:String = SPUtil.getString("ai_api", "https://ai.example")){
        val pname = ProcessUtils.getCurrentProcessName()
        // Repeats the process-name test from the init block, so the push process gets no native
        // context and no started worker.
        if(!pname.contains("pushcore")){
            val jniContext = GyrosJavaContext()
            val rootPath = PropertyDataUtil.appFileRootPath
            jniContext.objectModel = rootPath + "kanfang-win-door-mobile.tflite"
            jniContext.objLabel = "labels_door_wins.txt"
            jniContext.objNetInputSize = 299
            jniContext.panoImageHeight = 512
            jniContext.segmentationModel = rootPath + "kanfang-segmentation-mobile.tflite"
            jniContext.segNetInputSize = 512
            jniContext.taskPath = PropertyDataUtil.getTaskPath()
            jniContext.expressTaskPath = PropertyDataUtil.getExpressTaskPath()
            jniContext.houseRootDir = rootPath + "Houses"
            jniContext.cloudTaskPath = PropertyDataUtil.getCloudTaskPath()
            jniContext.floorPlanTaskPath = PropertyDataUtil.getFloorPlanTaskPath()
            jniContext.failedTaskPath = PropertyDataUtil.getFailedTaskPath()
            jniContext.customerCode =  "Anjuke"
            jniContext.versionCode = "3.1"
            val locale = Locale.getDefault()
            // Only the exact pair of language en and country US yields imperial; en-GB or fr-US
            // both give metric.
            jniContext.displayMeasure  = if (locale.language == "en" && locale.country == "US") "imperial" else "metric"
            jniContext.userIdentifier = getUniquePsuedoID()
            jniContext.canRunLocalAIWithAR = false
            jniContext.isARRunning = true
            jniContext.floorApi = floorApiStr
            jniContext.aiApi = aiApiUrl
            // Model display stays on unless the isLiteCaptureVersion preference reads true.
            jniContext.needShowModel = !"isLiteCaptureVersion".getBooleanInSp()
            // The configuration must reach the native side before start runs.
            initWorkerWith(jniContext)
            start()
        }
    }

    /**
     * Builds an identifier only from the lengths of device build fields, so it needs no
     * permission-gated device IDs.
     */
    private fun getUniquePsuedoID(): String {
        // The prefix 35 plus one digit per field (length mod 10) for twelve fields gives a
        // 14-digit decimal string. For example, a BOARD of length 12 contributes 2. The largest
        // possible value, 35999999999999, fits in a Long.
        val m_szDevIDShort =
            ("35" +
                    Build.BOARD.length % 10 +
                    Build.BRAND.length % 10 +
                    Build.DEVICE.length % 10 +
                    Build.DISPLAY.length % 10 +
                    Build.HOST.length % 10 +
                    Build.ID.length % 10 +
                    Build.MANUFACTURER.length % 10+
                    Build.MODEL.length % 10 +
                    Build.PRODUCT.length % 10 +
                    Build.TAGS.length % 10 +
                    Build.TYPE.length % 10 +
                    Build.USER.length % 10)
        // The parsed number becomes the UUID's most significant bits and a fixed constant the
        // least significant bits. As a result, only the first half of the printed UUID varies
        // between devices.
        return UUID(java.lang.Long.parseLong(m_szDevIDShort), -1804526822L).toString()
    }


}
