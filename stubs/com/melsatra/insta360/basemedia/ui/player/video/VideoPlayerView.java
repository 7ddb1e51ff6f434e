// Stand-in for com.melsatra.insta360.basemedia.ui.player.video.VideoPlayerView (vendor media SDK,
// absent): a video player view with its listeners (obfuscated field name kept as callers write it).
package com.melsatra.insta360.basemedia.ui.player.video;

import android.content.Context;
import android.widget.FrameLayout;

import com.melsatra.insta360.basemedia.ui.player.listener.IVideoPlayerViewListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoPlayerView extends FrameLayout {
    /** The listeners. */
    public final List<IVideoPlayerViewListener> Li = new CopyOnWriteArrayList<>();

    public VideoPlayerView(Context context) {
        super(context);
    }
}
