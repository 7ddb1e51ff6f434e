// Stand-in for the Insta-style camera SDK preview stream status listener (vendor SDK not served).
package com.melsatra.sdkcamera.camera.callback;

public interface IPreviewStatusListener {
    void onOpening();

    void onOpened();

    void onIdle();

    void onError();
}
