/*
 * Keeps the hardware, firmware and calibration-table version strings of the connected camera in
 * one lazily created, process-wide instance. The static setters write a field and return the value
 * written, and reset clears all three to null, which the connector does after a failed connect or
 * a disconnect. requestCaliTableInfo asks the settings singleton for firmware info, passing a
 * CaliTableVersionUpdater built from this instance and the caller's delegate.
 */
package com.bralelor.camera.library.cameramanager;

public class HZCameraConfigure {
    public interface ICalibrationTableInfoUpdated{
        void onCaliTableVersionReceived(String caliTableVersion);
        void onUpdateCaliTableVersionFailed();
    }

    private static HZCameraConfigure instance;

    /**
     * Creation is locked on the class so that concurrent first calls build one instance; the read
     * after the block is not locked.
     */
    public static HZCameraConfigure sharedConfigure() {
        synchronized (HZCameraConfigure.class) {
            if (null == instance) {
                instance = new HZCameraConfigure();
            }
        }
        return instance;
    }

    // 相机硬件版本
    private String hardwareVersion;
    // 相机固件版本
    private String firmwareVersion;
    // 相机标定表版本
    private String caliTableVersion;

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getCaliTableVersion() {
        return caliTableVersion;
    }

    // 版本信息的静态存取方法
    public static String firmwareVersionOf(HZCameraConfigure configure) {
        return configure.firmwareVersion;
    }

    public static String setFirmwareVersion(HZCameraConfigure configure, String firmwareVersion) {
        configure.firmwareVersion = firmwareVersion;
        return firmwareVersion;
    }

    public static String setCaliTableVersion(HZCameraConfigure configure, String caliTableVersion) {
        configure.caliTableVersion = caliTableVersion;
        return caliTableVersion;
    }

    public static String setHardwareVersion(HZCameraConfigure configure, String hardwareVersion) {
        configure.hardwareVersion = hardwareVersion;
        return hardwareVersion;
    }

    public void reset() {
        firmwareVersion = null;
        caliTableVersion = null;
        hardwareVersion = null;
    }

    /**
     * The delegate may be null, as the connector passes right after a connect; it is handed to the
     * updater unchanged.
     */
    public void requestCaliTableInfo(final ICalibrationTableInfoUpdated delegate) {
        HZCameraSettings.sharedSettings().getFirmwareInfo(new CaliTableVersionUpdater(this, delegate));
    }

    private HZCameraConfigure() {}
}
