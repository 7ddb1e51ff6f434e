package com.telveza.vrhouse.capture.others

/**
 * Description： 相机管理
 */
abstract class CameraManager(val cameraStateListener: CaptureStateListener) {
    /*
     * 连接相机
     * */
    abstract fun connectCamera()

    /**
     *断开相机
     * */
    abstract fun disConnectCamera()

    /*
    * 相机 wifi 绑定
    * */
    open fun bindCameraNetwork() = Unit

    /*
    * 解绑定相机 wifi
    * */
    open fun unbindCameraNetwork() = Unit
 /*
     * 获取相机信息
     * */
    abstract fun getCameraInfo()

    /*
    * 开始预览
    * */
    abstract fun startPreview()

    /**
     * 结束预览
     */
    abstract fun stopPreview()

    /**
     * 触发拍照
     * @param path 文件存储路径
     * @param stitchOnDevice 是否拼接
     */
    abstract fun takePhoto(path: String, highQuality: Boolean, stitchOnDevice: Boolean)

    /**
     * 开始拍摄视频
     */
    open fun startVideoCapture() = Unit

    /**
     * 结束拍摄视频
    */
    open fun stopVideoCapture() = Unit

    /**
     * 删除相机内全部照片
     */
    open fun deleteAllPhotos() = Unit

    /**
     * Like the other open operations, this does nothing unless a camera class overrides it.
     * Callers get no error on cameras without the feature.
     */
    open fun setSpecialOption(map: Map<String, Any>) = Unit

    /*
    * 固件升级
    * @param path 本地固件路径
    * */

    abstract fun updateFirmware(path: String)

    /*
    * 取消固件升级
    * */
    open fun cancelUpdateFirmware() = Unit

    /**
     * Both listeners are optional and set after construction, so implementations must null-check
     * them before each call.
     */
    var trackListener: CameraTrackListener? = null

    var fwUpgradeListener: CameraFirmwareListener? = null
}
