// Stand-in for com.melsatra.insta360.basemedia.ui.player.video.VideoPlayerView$IL1Iii (vendor media
// SDK, absent; a top-level class whose name holds a '$', as the callers write it): the proxy file
// generation listener a VideoPlayerView hands to a PlayerView, with its captured values.
package com.melsatra.insta360.basemedia.ui.player.video;

import app.player.view.PlayerView;

import java.util.List;

public class VideoPlayerView$IL1Iii implements PlayerView.GenerationListener {
    public final VideoPlayerView this$0;
    /** The key the progress is reported under. */
    public final String val$IL1Iii;
    /** The files being generated. */
    public final List<String> val$ILil;

    public VideoPlayerView$IL1Iii(VideoPlayerView view, String key, List<String> files) {
        this.this$0 = view;
        this.val$IL1Iii = key;
        this.val$ILil = files;
    }
}
