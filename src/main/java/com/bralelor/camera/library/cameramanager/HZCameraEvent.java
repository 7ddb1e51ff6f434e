package com.bralelor.camera.library.cameramanager;

/**
 * One constant per camera request or notification. Reordering the constants changes their
 * ordinal() values.
 */
public enum HZCameraEvent {
    /** 连接相机 */
    kConnectCamera,
    /** 断开相机 */
    kDisconnectCamera,
    /** 拍摄照片 */
    kTakePhoto,
    /** 请求照片资源列表 */
    kRequestPhotoResNameList,
    /** 根据文件名列表删除指定照片资源 */
    kDeletePhotoResByNameList,
    /** 删除全部照片资源 */
    kDeleteAllPhotoRes,
    /** 下载相机已拍摄的照片资源 */
    kRequestPhotoResFile,
    /** 获取相机工作信息 */
    kRequestCameraInfo,
    /** 设置延时拍摄间隔 */
    kSetTakePhotoDelayInterval,
    /** 设置白平衡 */
    kSetWhiteBalance,
    /** 设置舵机各角度 */
    kSetSteeringMachinePoint,
    /** 设置系统时间 */
    kSetSystemTime,
    /** 设置提示音音量 */
    kSetPromptToneVolume,
    /** 通知系统操作 */
    kNotifySystemInformation,
    /** 获取相机固件版本信息 */
    kGetFirmwareInfo,
    /** 相机正在使用中 */
    kCameraInUsed,
    kUnknown,
}
