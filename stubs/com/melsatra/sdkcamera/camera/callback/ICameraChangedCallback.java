// Stand-in for the Insta-style camera SDK connection callback (vendor SDK not served).
package com.melsatra.sdkcamera.camera.callback;

public interface ICameraChangedCallback {
    void onCameraStatusChanged(boolean enabled);

    void onCameraConnectError(int errorCode);
}
