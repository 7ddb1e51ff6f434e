// Stand-in for the HZ camera SDK class HZICameraCommandResultCallback (vendor SDK not served): result callback types of camera commands.
package com.bralelor.camera.library.cameramanager;


public interface HZICameraCommandResultCallback {
    interface IFailureCallback {
        void onFailed(HZCameraEvent event, int errorCode);
    }
}
