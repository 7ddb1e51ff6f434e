/*
 * Holds the fixed tag strings written to logs during a capture session, such as tracking, camera,
 * floor, upload and app lifecycle events. They are compile-time string constants, so any code that
 * matches log entries must use the exact values; several values differ from the constant names,
 * and some contain spaces or Chinese text.
 */
package com.telveza.vrhouse.aicapture.util

/**
 * 采集过程中的各种信息日志
 */
object KFCaptureLogConstants {
    /**
     * The value written to logs is "AdditionalData", not the constant's name, so search logs by
     * the value.
     */
    const val CallUP = "AdditionalData"
    const val MoveTooFast = "MoveTooFast"
    const val TakingPhoto = "TakingPhoto"
    const val TakePhotoFailed = "TakePhotoFailed"
    // 采集过程中的各种信息日志
    const val InitTracker = "InitTracker"
    const val LostPath = "LostPath"
    const val FondPath = "FondPath"
    const val OTHER = "Other"
    const val FloorChanged = "FloorChanged" // 切换楼层

    // 开始采集
    const val ARStart = "ARStart"
    const val SLAMStart = "SLAMStart"
    const val SLAMStateChanged = "SLAMStateChanged"

    const val RenameCapturePoint = "RenameCapturePoint" // 重命名拍照点
    const val RenameFloor = "RenameFloor" // 楼层重命名
    const val DeleteFloor = "DeleteFloor" // 删除楼层
    const val WIFIStatus = "WIFIStatus"
    /**
     * From here on, some values contain spaces, so a lookup by the constant's name will not find
     * them in logs.
     */
    const val NEW_GROUP = "New Group"
    const val MOVE_IN_CAPTURING = "Move in shooting"
    /**
     * DEANGLE marks the compass angle logged after tracking loss is recovered; DEANGLE_SL marks
     * the one logged after a restart following loss.
     */
    const val DEANGLE = "丢失恢复后，指南针夹角"
    const val DEANGLE_SL = "丢失重启后，指南针夹角"
    const val INITDEANGLE = "Init Angle"
    const val UPLOADING = "Uploading"
    const val CAPTURE_VERSION_CODE = "Capture Version Code"

    const val ARError = "ARError"
    const val PreCheckErr = "PreCheckErr"
    const val SaveFramesError = "SaveFramesError"
    const val CameraDisconnect = "CameraDisconnect"
    const val FirstCapture = "FirstCapture" // 第一次拍照
    const val TagMosaic = "TagMosaic"
    const val ARStop = "ARStop"
    const val SLAMStop = "SLAMStop"
    const val ARTrackFail = "ARTrackFail"
    const val CameraConnectError = "CameraConnectError"
    const val GetCameraInfoError = "GetCameraInfoError"

    // 采集过程中的各种信息日志
    const val PhoneCameraOcclude = "PhoneCameraOcclude"
    const val PhoneNotOnTripod = "PhoneNotOnTripod"

    // 拍摄中断
    const val ContinueCapture = "ContinueCapture"
    const val DeleteCapturePoint = "DeleteCapturePoint"
    const val ExitCapture = "ExitCapture"

    // 其他关键点日志
    const val CheckedImage = "CheckedImage"
    const val EnterBackground = "EnterBackground"
    const val BecomeActive = "BecomeActive"
    /**
     * The logged value uses spaces ("Loop Thread Stop"), unlike the constant's name.
     */
    const val Loop_Thread_Stop = "Loop Thread Stop"
}
