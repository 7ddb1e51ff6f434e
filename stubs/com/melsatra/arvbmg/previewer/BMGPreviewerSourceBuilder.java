// Stand-in for com.melsatra.arvbmg.previewer.BMGPreviewerSourceBuilder (vendor render SDK, absent).
package com.melsatra.arvbmg.previewer;

public class BMGPreviewerSourceBuilder {
    public static BMGPreviewerSource buildPreviwerSouce(BMGSourceClip[] clips, BMGSourceClip bgmClip, double bgmVolume, String cacheCutSceneVideoPath) {
        return new BMGPreviewerSource(clips, bgmClip, bgmVolume, cacheCutSceneVideoPath);
    }
}
