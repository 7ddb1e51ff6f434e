/*
 * Turns a firmware info read into a calibration table version update. The received model's fields
 * are written into the shared configure, and the stored firmware version then decides whether
 * updateCallback gets a received notice or a failed notice. A failed read clears that stored
 * version before reporting failure. Without updateCallback, a successful read changes nothing in
 * configure.
 */
package com.bralelor.camera.library.cameramanager;

import android.text.TextUtils;

public class CaliTableVersionUpdater implements HZCameraSettings.HZIReadFirmwareInfoCallback {

    public final HZCameraConfigure configure;
    public final HZCameraConfigure.ICalibrationTableInfoUpdated updateCallback;

    /**
     * Default constructor.
     *
     * @param configure      Need this configure to upload received information.
     * @param updateCallback This callback will notify you if version updated.
     */
    public CaliTableVersionUpdater(HZCameraConfigure configure, HZCameraConfigure.ICalibrationTableInfoUpdated updateCallback) {
        this.configure = configure;
        this.updateCallback = updateCallback;
    }

    @Override
    public void onSucceed(HZCameraEvent event) {
        // Nothing to do here.
    }

    @Override
    public void onFirmwareInfoReceived(HZFirmwareInfoModel firmwareInfoModel) {
        if (updateCallback != null) {
            // Update firmware information, and callback.
            boolean isSucceed = false;
            // A null model, which fromResponse gives when the reply has no body, skips the setters
            // and falls through to the failure notice.
            if (firmwareInfoModel != null) {
                // Update firmware information.
                HZCameraConfigure.setFirmwareVersion(configure, firmwareInfoModel.calibrationFileName);
                String message = "Update latest calibration table version: " + HZCameraConfigure.firmwareVersionOf(configure);
                HZCameraConfigure.setCaliTableVersion(configure, firmwareInfoModel.mSNNumber);
                HZCameraConfigure.setHardwareVersion(configure, firmwareInfoModel.mFirmwareVersion);
                // Success is judged by reading firmwareVersionOf(configure) back after the
                // setters, not from the model itself, and the same read-back value is what the
                // received notice carries.
                isSucceed = !TextUtils.isEmpty(HZCameraConfigure.firmwareVersionOf(configure));
            }

            if (isSucceed) {
                updateCallback.onCaliTableVersionReceived(HZCameraConfigure.firmwareVersionOf(configure));
            } else {
                updateCallback.onUpdateCaliTableVersionFailed();
            }
        }
    }

    @Override
    public void onFailed(HZCameraEvent event, int reason) {
        // Remove version from configure.
        HZCameraConfigure.setFirmwareVersion(configure, null);
        // Callback
        if (updateCallback != null) {
            // The version is cleared above even when no updateCallback is set.
            updateCallback.onUpdateCaliTableVersionFailed();
        }
    }
}
