/*
 * Relays proxy-file generation progress from ProxyFileGenerator to the player's listeners: each
 * onProgress call narrows the double progress to float and sends it, with cb.val$IL1Iii and the
 * size of cb.val$ILil, to every listener in cb.this$0.Li.
 */
package app.player.view;

import com.melsatra.insta360.basemedia.ui.player.listener.IVideoPlayerViewListener;
import com.melsatra.insta360.basemedia.ui.player.video.VideoPlayerView$IL1Iii;

public class ProxyProgressListener implements ProxyFileGenerator.ProgressCallback {
    public final PlayerView playerView;

    public ProxyProgressListener(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onProgress(final double progress) {
        PlayerView.GenerationListener generationListener = playerView.generationListener;
        // With no generation listener attached, the progress value is simply dropped.
        if (generationListener != null) {
            // The cast requires the PlayerView's listener to be a VideoPlayerView$IL1Iii; any
            // other implementation throws ClassCastException here.
            VideoPlayerView$IL1Iii cb = (VideoPlayerView$IL1Iii) generationListener;
            for (IVideoPlayerViewListener l : cb.this$0.Li) {
                l.onGenerateProxyFileProgress(cb.val$IL1Iii, cb.val$ILil.size(), (float) progress);
            }
        }
    }
}
