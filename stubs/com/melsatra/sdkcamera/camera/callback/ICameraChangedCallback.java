// Stand-in for the Insta-style camera SDK camera callback (vendor SDK not served): connection
// changes, and the camera's card, storage, battery and sensor updates.
package com.melsatra.sdkcamera.camera.callback;

public interface ICameraChangedCallback {
    void onCameraStatusChanged(boolean enabled);

    void onCameraConnectError(int errorCode);

    default void onCameraSDCardStateChanged(boolean enabled) {
    }

    default void onCameraStorageChanged(long freeSpace, long totalSpace) {
    }

    default void onCameraBatteryUpdate(int batteryLevel, boolean isCharging) {
    }

    default void onCameraBatteryLow() {
    }

    default void onCameraSensorModeChanged(int sensorMode) {
    }
}
