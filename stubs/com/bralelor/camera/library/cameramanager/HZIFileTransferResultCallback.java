// Stand-in for the HZ camera SDK class HZIFileTransferResultCallback (vendor SDK not served): file transfer to the camera with progress.
package com.bralelor.camera.library.cameramanager;


public interface HZIFileTransferResultCallback extends HZICommandCommonResultCallback {
    void onProgress(int percent);
}
