// Stand-in for the HZ camera SDK class HZICommandCommonResultCallback (vendor SDK not served): command finished or failed.
package com.bralelor.camera.library.cameramanager;


public interface HZICommandCommonResultCallback extends HZICameraCommandResultCallback.IFailureCallback {
    void onSucceed(HZCameraEvent event);
}
