// Stand-in for the Insta-style media SDK player listener (vendor SDK not served).
package com.melsatra.sdkmedia.player.listener;

public interface PlayerViewListener {
    void onLoadingFinish();

    void onReleaseCameraPipeline();
}
