// Stand-in for com.melsatra.arvbmg.previewer.BMGPreviewerSource (vendor render SDK, absent): the
// clips and background music a previewer plays.
package com.melsatra.arvbmg.previewer;

public class BMGPreviewerSource {
    public final BMGSourceClip[] clips;
    public final BMGSourceClip bgmClip;
    public final double bgmVolume;
    public final String cacheCutSceneVideoPath;

    public BMGPreviewerSource(BMGSourceClip[] clips, BMGSourceClip bgmClip, double bgmVolume, String cacheCutSceneVideoPath) {
        this.clips = clips;
        this.bgmClip = bgmClip;
        this.bgmVolume = bgmVolume;
        this.cacheCutSceneVideoPath = cacheCutSceneVideoPath;
    }
}
