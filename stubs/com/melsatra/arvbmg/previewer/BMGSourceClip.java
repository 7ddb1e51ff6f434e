// Stand-in for com.melsatra.arvbmg.previewer.BMGSourceClip (vendor render SDK, absent): one clip of
// a previewer source: its source time window, speed and the transition at its tail.
package com.melsatra.arvbmg.previewer;

public class BMGSourceClip {
    public String[] urls;
    public boolean isVideo;
    public double durationMs;
    public double trimStartMs;
    public double trimEndMs;
    public double speedFactor = 1.0;
    public double tailTransitionMs;

    /** Length of the clip in media time, tail transition not taken off. */
    public double mediaDurationMs() {
        double end = trimEndMs > 0 ? trimEndMs : durationMs;
        return Math.max(end - trimStartMs, 0) / (speedFactor > 0 ? speedFactor : 1.0);
    }
}
