// Stand-in for app.preview.timeline.PreviewerClipBuilder (vendor media SDK, absent): makes the
// previewer clips of a video or image and of background music.
package app.preview.timeline;

import com.melsatra.arvbmg.previewer.BMGSourceClip;

import java.util.List;

public class PreviewerClipBuilder {
    /** A clip; its speed is the speed factor, at most maxSpeed. */
    public static BMGSourceClip buildClip(String[] urls, boolean isVideo, int fps, long durationMs, boolean hasAudio,
                                          float volume, List<double[]> speedSections, double speedFactor,
                                          long trimStartMs, long trimEndMs, long tailTransitionMs, float maxSpeed,
                                          long extraInfoPos, boolean atPreviewMode, int width, int height,
                                          boolean useProxy) {
        BMGSourceClip clip = new BMGSourceClip();
        clip.urls = urls;
        clip.isVideo = isVideo;
        clip.durationMs = durationMs;
        clip.trimStartMs = trimStartMs;
        clip.trimEndMs = trimEndMs;
        clip.speedFactor = Math.min(speedFactor > 0 ? speedFactor : 1.0, maxSpeed);
        clip.tailTransitionMs = tailTransitionMs;
        return clip;
    }

    public static BMGSourceClip buildBgmClip(String url, long durationMs, long offsetMs) {
        BMGSourceClip clip = new BMGSourceClip();
        clip.urls = new String[]{url};
        clip.durationMs = durationMs;
        clip.trimStartMs = offsetMs;
        return clip;
    }
}
