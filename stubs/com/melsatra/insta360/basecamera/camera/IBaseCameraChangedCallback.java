// Stand-in for com.melsatra.insta360.basecamera.camera.IBaseCameraChangedCallback (vendor camera
// SDK, absent): camera state events.
package com.melsatra.insta360.basecamera.camera;

public interface IBaseCameraChangedCallback {
    void onCameraStatusChanged(BaseCamera camera, BaseCamera.CameraStatus status, int connectErrorCode);

    void onCameraCaptureStatusChanged(BaseCamera camera, BaseCamera.CaptureType captureType);

    void onCameraBatteryUpdate(BaseCamera camera);

    void onCameraBatteryLow(BaseCamera camera);

    void onCameraStorageChanged(BaseCamera camera);

    void onCameraSensorModeChanged(BaseCamera camera);

    void onCameraSyncStatusChanged(BaseCamera camera, BaseCamera.CameraSyncStatus status, int errorCode);

    void onCameraSDCardStateChanged(BaseCamera camera, int before, int after);

    void onCameraExposureUpdate(BaseCamera camera, int index);

    void onCameraTemperatureChanged(BaseCamera camera, int errCode);

    void onCameraCheckStart(BaseCamera camera, String name);

    void onCameraAuthorizationStateChanged(BaseCamera camera, int state);

    void onCameraLiveviewBeginRotate(BaseCamera camera);
}
