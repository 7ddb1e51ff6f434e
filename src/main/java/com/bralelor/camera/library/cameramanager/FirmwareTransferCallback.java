/*
 * Wraps a file transfer callback so the firmware input stream is closed once the transfer ends.
 * Completion and failure are forwarded first and the stream is closed afterwards; progress is only
 * forwarded, leaving the stream open.
 */
package com.bralelor.camera.library.cameramanager;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class FirmwareTransferCallback implements HZIFileTransferResultCallback {

    public final HZIFileTransferResultCallback callback;
    public final InputStream stream;

    public FirmwareTransferCallback(HZFirmwareManager firmwareManager, HZIFileTransferResultCallback callback, InputStream inputStream) {
        this.callback = callback;
        this.stream = inputStream;
    }

    /**
     * A close failure is only logged, so the outcome already reported stands.
     */
    private void closeStream() {
        if (this.stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Log.w("HZFirmwareManager", "Close firmware stream failed.");
            }
        }
    }

    @Override
    public void onSucceed(HZCameraEvent event) {
        // The wrapped callback is used without a null check and must be non-null.
        callback.onSucceed(event);
        closeStream();
    }

    @Override
    public void onFailed(HZCameraEvent event, int reason) {
        callback.onFailed(event, reason);
        closeStream();
    }

    @Override
    public void onProgress(int percent) {
        callback.onProgress(percent);
    }
}
