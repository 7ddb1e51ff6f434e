// Stand-in for com.melsatra.insta360.basemedia.ui.player.listener.IOptimizationRunnable (vendor
// media SDK, absent): a step that optimises a file before it is played; run() gives 0 or an error.
package com.melsatra.insta360.basemedia.ui.player.listener;

public interface IOptimizationRunnable {
    int run();

    boolean hasCache();
}
