/*
 * Converts each pending capture point's xixunImagePath into a panorama, one point at a time, by
 * switching the camera environment to a camera id and asking the photo processor to stitch the
 * image. create8KforXiXun collects the pending points and starts the chain. createOneImage handles
 * the head of the list and, on success, saves the JPEG, marks the point, removes it and calls
 * itself for the next. Every outcome reaches one listener as an integer: below 100 while
 * stitching, 100 when the list empties, 200 when nothing was pending, and 1110 to 1113 otherwise.
 */
package com.telveza.vrhouse.aicapture.util

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.ralmedex.stone.utils.getBooleanInSp

object Create8KUtil {
    /**
     * Checked at the start of createOneImage and after each successful point; setting it does not
     * stop a stitch already running, it only keeps the next point from starting.
     */
    private var cancelStitch = false

    /**
     * Shared by the scan and every createOneImage call: when a point's id contains "unknown", the
     * id kept from an earlier point is used instead.
     */
    private var xixunCameraId = ""

    fun create8KforXiXun(propertyId: String, listener: Create8KListener) {
        cancelStitch = false
        // A one-element array, so the same counter passes through each recursive createOneImage
        // call and is raised by its callbacks.
        val finishProcess = intArrayOf(0)
        val captures = arrayListOf<CapturePointModel>()
        // Each pending point adds 100, so onStitchProgress can scale across all points; three
        // points give 300.
        var totalProcess = 0
        val model = PropertyDataUtil.readProperty(propertyId)
        model?.let {
            it.floors.forEach { floor ->
                floor.rooms.forEach { room ->
                    room.panoramaImages.forEach { capturePoint ->
                        if (!TextUtils.isEmpty(capturePoint.xixunImagePath) && !TextUtils.isEmpty(capturePoint.xixunCameraId)) {
                            totalProcess += 100
                            captures.add(capturePoint)
                            if (!capturePoint.xixunCameraId.contains("unknown")) {
                                xixunCameraId = capturePoint.xixunCameraId
                            }
                        }
                    }
                }
            }
        }
        // With nothing pending the listener gets 200 and no camera switch happens.
        if (captures.size == 0) {
            listener.onCreate8KProgress(200)
            return
        }
        // The same model object is edited and saved in onStitchSucceed, and it is saved again once
        // this call returns.
        createOneImage(propertyId, model, captures, totalProcess, finishProcess, listener)
        if (model != null) {
            PropertyDataUtil.savePropertyInfo(propertyId, model)
        }
    }

    private fun createOneImage(
        propertyId: String,
        model: PropertyModel?,
        list: MutableList<CapturePointModel>,
        finalTotalProcess: Int,
        finishProcess: IntArray,
        listener: Create8KListener
    ) {
        try {
            if (list.isEmpty() || cancelStitch) {
                return
            }
            //开始转一张
            val capturePoint = list[0]
            if (!capturePoint.xixunCameraId.contains("unknown")) {
                xixunCameraId = capturePoint.xixunCameraId
            }
            // If no usable id has been kept yet, the last pending point's id is used, even if it
            // contains "unknown".
            if (xixunCameraId.isBlank()){
                xixunCameraId = list.last().xixunCameraId
            }
            // The init and update callbacks only report 1110; the failure callbacks report a code
            // and make no further call, so the failing point stays at the head of the list.
            HZCameraEnv.sharedEnv().switchToCamera(
                xixunCameraId,
                object : HZCameraEnv.ISwitchCameraDelegate {
                    override fun onNeedInitCamera(errMsg: String) {
                        // Camera Connecting.
                        listener.onCreate8KProgress(1110)
                    }

                    override fun onNeedUpdateCamera(errMsg: String) {
                        // Updating Camera.
                        listener.onCreate8KProgress(1110)
                    }

                    override fun onSwitchToCameraSucceed(errMsg: String) {
                        // The connection is complete, start generating pictures.
                        HZPhotoProcessor.sharedProcessor()
                            .genPanoramaPhoto(
                                capturePoint.xixunImagePath,
                                object : HZPhotoProcessor.IProcessorStitchPhotoResult {
                                    override fun onStitchSucceed(savePath: String) {
                                        try {
                                            finishProcess[0] += 100
                                            val outputPath =
                                                PropertyDataUtil.getPanoramaImagesPath(propertyId) + capturePoint.fileName
                                            val bitmap =
                                                BitmapFactory.decodeFile(savePath)
                                            // 100 when the saveOriginalImage preference is on,
                                            // else 80; the file goes to the panorama folder under
                                            // the point's own file name.
                                            val quality = if ("saveOriginalImage".getBooleanInSp()) 100 else 80
                                            if (ImageUtils.saveBitmap(
                                                    bitmap,
                                                    outputPath,
                                                    quality
                                                )
                                            ) {
                                                // A cleared camera id marks this point as done,
                                                // and is saved so a later run skips the point.
                                                capturePoint.xixunCameraId = ""
                                                model?.let { PropertyDataUtil.savePropertyInfo(propertyId, it) }
                                                list.removeAt(0)
                                                if (list.isEmpty()) {
                                                    //结束了
                                                    listener.onCreate8KProgress(100)
                                                    return
                                                }
                                                // This check lets a cancel made during this point's
                                                // stitch stop the chain before the next camera
                                                // switch.
                                                if (cancelStitch) {
                                                    return
                                                }
                                                createOneImage(
                                                    propertyId,
                                                    model,
                                                    list,
                                                    finalTotalProcess,
                                                    finishProcess,
                                                    listener
                                                )
                                            } else {
                                                listener.onCreate8KProgress(1111)
                                            }
                                        } catch (e: Exception) {
                                            // Any exception while decoding or saving reports 1111,
                                            // as a false result from saveBitmap does, and ends the
                                            // chain.
                                            listener.onCreate8KProgress(1111)
                                        }
                                    }

                                    override fun onStitchFailed(errCode: Int) {
                                        listener.onCreate8KProgress(1112)
                                    }

                                    override fun onStitchProgress(progress: Int) {
                                        // Example: three points give a total of 300, so with one
                                        // point finished and progress 50 this is (100 + 50) * 100
                                        // / 300 = 50. Values of 100 or more are dropped, so only
                                        // the final success reports 100.
                                        val i1 = (finishProcess[0] + progress) * 100 / finalTotalProcess
                                        if (i1 < 100) {
                                            listener.onCreate8KProgress(i1)
                                        }

                                    }
                                })
                    }

                    override fun onSwitchToCameraFailed(errMsg: String) {
                        listener.onCreate8KProgress(1113)
                    }

                })
        } catch (e: Exception) {
            // An exception thrown before or during the switch call is only logged; the listener
            // hears nothing.
            e.printStackTrace()
            Log.e("libvrhouse", "error:createOneImage")
        }
    }

    fun cancelToStitch() {
        cancelStitch = true
    }


    interface Create8KListener {
        fun onCreate8KProgress(progress: Int)
    }

}
