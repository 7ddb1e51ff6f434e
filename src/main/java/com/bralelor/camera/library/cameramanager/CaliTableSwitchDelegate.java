/*
 * Bridges calibration table version reads to camera switching: a received version is first
 * recorded under cameraKey, and on either outcome the camera status check then runs with the
 * stored switch delegate.
 */
package com.bralelor.camera.library.cameramanager;

public class CaliTableSwitchDelegate implements HZCameraConfigure.ICalibrationTableInfoUpdated {
    public final String cameraKey;
    public final HZCameraEnv.ISwitchCameraDelegate switchDelegate;

    public CaliTableSwitchDelegate(HZCameraEnv camera, String cameraKey, HZCameraEnv.ISwitchCameraDelegate switchDelegate) {
        this.cameraKey = cameraKey;
        this.switchDelegate = switchDelegate;
    }

    @Override
    public void onCaliTableVersionReceived(String caliTableVersion) {
        HZCameraEnv.updateCameraVersion(cameraKey, caliTableVersion);
        HZCameraEnv.checkCameraStatus(cameraKey, switchDelegate);
    }

    @Override
    public void onUpdateCaliTableVersionFailed() {
        HZCameraEnv.checkCameraStatus(cameraKey, switchDelegate);
    }
}
