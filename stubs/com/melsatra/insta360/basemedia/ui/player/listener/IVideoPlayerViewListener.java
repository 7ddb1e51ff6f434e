// Stand-in for com.melsatra.insta360.basemedia.ui.player.listener.IVideoPlayerViewListener (vendor
// media SDK, absent).
package com.melsatra.insta360.basemedia.ui.player.listener;

public interface IVideoPlayerViewListener {
    void onGenerateProxyFileProgress(String key, int count, float progress);
}
