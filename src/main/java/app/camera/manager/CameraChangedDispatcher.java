/*
 * Forwards camera events from the base camera layer to every ICameraChangedCallback in
 * manager.刻槒唱镧詴, handing each notification to manager.肌緭 with post instead of calling it directly.
 * A change in readiness first triggers a full options fetch. Only when that fetch reports back
 * does each callback get the new ready flag, plus SD card, storage and battery values read from
 * the manager. Error status, battery, storage, sensor mode and SD card transitions are forwarded
 * one to one. Several events are accepted and dropped.
 */
package app.camera.manager;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.IBaseCameraChangedCallback;
import com.melsatra.sdkcamera.camera.InstaCameraManager;
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback;

/**
 * Camera changed callback dispatcher
 */
public class CameraChangedDispatcher implements IBaseCameraChangedCallback {

    /**
     * Source of the callback collection and of the storage, SD card and battery getters used after
     * a readiness change.
     */
    public final InstaCameraManager manager;

    public CameraChangedDispatcher(InstaCameraManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraStatusChanged(BaseCamera camera, BaseCamera.CameraStatus status, int connectErrorCode) {
        // Readiness counts as changed when exactly one of the passed status and the camera's
        // current status is READY. For example, a passed READY with a current ERROR gives true ^
        // false, which triggers the fetch. READY on both sides gives false and sends nothing.
        boolean orgReady = (status == BaseCamera.CameraStatus.READY);
        boolean nowReady = (camera.getCameraStatus() == BaseCamera.CameraStatus.READY);
        if (orgReady ^ nowReady) {
            // The fetch result code is ignored, so callbacks fire whether or not the fetch
            // succeeded. nowReady is captured here and not read again later.
            camera.fetchAllOptions(new BaseCameraController.IFetchOptionsListener() {
                @Override
                public void onFetchOptionsResult(int error) {
                    for (ICameraChangedCallback e : manager.刻槒唱镧詴) {
                        // One task is posted per callback, so each listener is notified
                        // separately.
                        manager.肌緭.post(() -> dispatchStatus(e, nowReady));
                    }
                }

                private void dispatchStatus(ICameraChangedCallback callback, boolean cameraReady) {
                    callback.onCameraStatusChanged(cameraReady);
                    if (cameraReady) {
                        // These values are sent only when the camera became ready. A callback that
                        // sees the camera go not-ready gets only the false flag.
                        callback.onCameraSDCardStateChanged(manager.isSdCardEnabled());
                        callback.onCameraStorageChanged(manager.getCameraStorageFreeSpace(), manager.getCameraStorageTotalSpace());
                        callback.onCameraBatteryUpdate(manager.getCameraCurrentBatteryLevel(), manager.isCameraCharging());
                    }
                }
            });
        }

        // This check is independent of the readiness check above, so one status event can produce
        // both a status notification and a connect error.
        if (camera.getCameraStatus() == BaseCamera.CameraStatus.ERROR) {
            for (ICameraChangedCallback e : manager.刻槒唱镧詴) {
                manager.肌緭.post(() -> e.onCameraConnectError(connectErrorCode));
            }
        }
    }

    @Override
    public void onCameraCaptureStatusChanged(BaseCamera camera, BaseCamera.CaptureType captureType) {

    }

    @Override
    public void onCameraBatteryUpdate(BaseCamera camera) {
        for (ICameraChangedCallback cb : manager.刻槒唱镧詴) {
            // The getters run inside the lambda, so the posted task reports the battery state at
            // the time it runs, not at the time of dispatch.
            manager.肌緭.post(() -> cb.onCameraBatteryUpdate(camera.getBatteryLevel(), camera.isCharging()));
        }
    }

    @Override
    public void onCameraBatteryLow(BaseCamera camera) {
        for (ICameraChangedCallback cb : manager.刻槒唱镧詴) {
            manager.肌緭.post(cb::onCameraBatteryLow);
        }
    }

    @Override
    public void onCameraStorageChanged(BaseCamera camera) {
        for (ICameraChangedCallback cb : manager.刻槒唱镧詴) {
            manager.肌緭.post(() -> cb.onCameraStorageChanged(camera.getStorageFreeSpace(), camera.getStorageTotalSpace()));
        }
    }

    @Override
    public void onCameraSensorModeChanged(BaseCamera camera) {
        for (ICameraChangedCallback cb : manager.刻槒唱镧詴) {
            manager.肌緭.post(() -> cb.onCameraSensorModeChanged(camera.getCameraSensorMode()));
        }
    }

    @Override
    public void onCameraSyncStatusChanged(BaseCamera camera, BaseCamera.CameraSyncStatus status, int errorCode) {

    }

    @Override
    public void onCameraSDCardStateChanged(BaseCamera camera, int before, int after) {
        // 状态改变
        if ((before == 0) ^ (after == 0)) {
            for (ICameraChangedCallback cb : manager.刻槒唱镧詴) {
                // A value of 0 is treated as the enabled state. Before 3 and after 0 posts true,
                // and before 0 and after 3 posts false. Before 1 and after 2 fails the XOR guard
                // and posts nothing.
                boolean enabled = (after == 0);
                manager.肌緭.post(() -> cb.onCameraSDCardStateChanged(enabled));
            }
        }
    }

    @Override
    public void onCameraExposureUpdate(BaseCamera camera, int index) {

    }

    @Override
    public void onCameraTemperatureChanged(BaseCamera camera, int errCode) {

    }

    @Override
    public void onCameraCheckStart(BaseCamera laBaseCamera, String name) {

    }

    @Override
    public void onCameraAuthorizationStateChanged(BaseCamera baseCamera, int state) {

    }

    @Override
    public void onCameraLiveviewBeginRotate(BaseCamera camera) {

    }
}
