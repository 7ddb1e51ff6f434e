// Stand-in for the HZ camera SDK class HZICommandWithTimeoutResultCallback (vendor SDK not served): command result that can also time out.
package com.bralelor.camera.library.cameramanager;


public interface HZICommandWithTimeoutResultCallback extends HZICommandCommonResultCallback {
    void onTimeout(HZCameraEvent event);
}
