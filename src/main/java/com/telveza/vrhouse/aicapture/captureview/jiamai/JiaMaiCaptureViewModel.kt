/*
 * Extends the base capture view model with floor switching and with handling for lost and
 * recovered tracking, all working through mapCoreManager and currentFloor. switchFloor points the
 * map at the chosen floor and records the current group id on it. trackLost records the loss and
 * flags it when it happens during shooting. In one capture mode, trackNormal reads that flag to
 * decide whether to start a new waypoint group.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import android.util.Log
import androidx.databinding.ObservableBoolean
import com.telveza.vrhouse.aicapture.captureview.BaseCaptureViewModel
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker

class JiaMaiCaptureViewModel : BaseCaptureViewModel() {
    var isAiJia = ObservableBoolean(false)

    /**
     * 切换楼层
     */
    fun switchFloor(floorId: String) {
        // If no floor has the id, currentFloor stays unchanged, but the altitude below is still
        // updated.
        for (floor in currentProperty.floors) {
            if (floor.ID == floorId) {
                currentFloor = floor
                mapCoreManager?.currentFloorName = currentFloor.name
                if (!currentFloor.groupIds.contains(mapCoreManager?.currentGroupId)) {
                    // A missing group id is stored as 0.
                    currentFloor.groupIds.add(mapCoreManager?.currentGroupId ?: 0)
                }
            }
        }
        if (mapCoreManager != null) {
            mapCoreManager!!.currentAltitude = trackerInfo.cameraInfo._pos_y.toFloat()
        }
    }

    fun trackLost() {
        mapCoreManager?.appendTrackingException(captureMode.modeName == "傲然版")
        GyrosJavaWorker.outputLog(
            currentProperty.ID,
            Log.INFO, "lost , support ar -> " + (captureMode.modeName == "傲然版"),
            "LostPath"
        )
        // This flag is what trackNormal checks to decide whether to open a new group mid-shoot. It
        // is not reset here.
        if (isShooting.get()) {
            mapCoreManager?.lostInShooting = true
        }
    }

    fun trackNormal() {
        GyrosJavaWorker.outputLog(
            currentProperty.ID,
            Log.INFO, "fond , support ar -> " + (captureMode.modeName == "傲然版"),
            "FondPath"
        )
        // Outside this mode, recovery is only logged. While shooting, a new group starts only
        // after a loss during shooting.
        if (captureMode.modeName == "傲然版") {
            if (isShooting.get()) {
                if (mapCoreManager?.lostInShooting == true) {
                    mapCoreManager?.createWayPointGroup()
                }
            } else {
                mapCoreManager?.createWayPointGroup()
            }
            // Runs after any new group is created, so the floor lists the group now in use.
            if (!currentFloor.groupIds.contains(mapCoreManager?.currentGroupId)) {
                currentFloor.groupIds.add(mapCoreManager?.currentGroupId ?: 0)
            }
        }
    }
}
