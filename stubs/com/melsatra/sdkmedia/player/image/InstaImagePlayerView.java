// Stand-in for com.melsatra.sdkmedia.player.image.InstaImagePlayerView (Insta-style media SDK, not
// served): a plain view whose player state sits in the field the vendor glue reads by its
// obfuscated name.
package com.melsatra.sdkmedia.player.image;

import android.content.Context;
import android.view.View;
import com.melsatra.insta360.basemedia.ui.player.image.IImageParams;
import com.melsatra.insta360.basemedia.ui.player.image.IPlayImageParams;

public class InstaImagePlayerView extends View {
    public final Player 〇o0〇o0 = new Player();

    public InstaImagePlayerView(Context context) {
        super(context);
    }

    /** The image the view plays and how it renders it. */
    public static class Player {
        private IImageParams imageParams;
        private IPlayImageParams playImageParams;

        public IImageParams getImageParams() {
            return imageParams;
        }

        public IPlayImageParams getPlayImageParams() {
            return playImageParams;
        }
    }
}
