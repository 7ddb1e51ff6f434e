// Stand-in for com.melsatra.insta360.basecamera.camera.CameraManager (vendor camera SDK, absent):
// keeps the open cameras and the app's configuration of which cameras it supports.
package com.melsatra.insta360.basecamera.camera;

import com.melsatra.insta360.basecamera.camera.check.ICameraCheck;

import java.util.ArrayList;
import java.util.List;

public class CameraManager {
    public interface IConfiguration {
        List<CameraType> getSupportCamera();

        List<CameraType> getForbidActiveCamera();

        List<CameraType> getAuthorizationCamera();

        boolean savePreviewStreamAndGyroData();

        boolean isAuthorized(String cameraName);

        List<ICameraCheck> getCameraCheckActivationList(String name, BaseCamera.ConnectType connectType);

        boolean onOpenCamera(BaseCamera.ConnectType connectType, List<BaseCamera> cameras);

        boolean isVpnEstablishedByOtherApp();
    }

    private static final CameraManager INSTANCE = new CameraManager();

    private final List<BaseCamera> cameras = new ArrayList<>();

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    public synchronized void destroyCamera(BaseCamera camera) {
        cameras.remove(camera);
    }
}
