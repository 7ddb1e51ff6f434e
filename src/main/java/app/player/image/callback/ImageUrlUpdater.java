/*
 * Applies a blended image URL from TemplateBlenderTask to the player view's image params, then
 * remaps the render model type to match, but only while those params are still the view's current
 * ones.
 */
package app.player.image.callback;

import app.template.blend.TemplateBlenderTask;

import com.melsatra.insta360.basemedia.ui.player.image.IPlayImageParams;
import com.melsatra.insta360.basemedia.ui.player.image.SimpleImageParams;
import com.melsatra.sdkmedia.player.image.InstaImagePlayerView;

public class ImageUrlUpdater implements TemplateBlenderTask.Callback {

    public final InstaImagePlayerView playerView;
    public final SimpleImageParams params;

    public ImageUrlUpdater(InstaImagePlayerView instaImagePlayerView, SimpleImageParams simpleImageParams) {
        this.playerView = instaImagePlayerView;
        this.params = simpleImageParams;
    }


    @Override
    public void onUrlReady(String str) {
        // A reference comparison, so a result that arrives after the view switched to other params
        // is ignored.
        if (params == playerView.〇o0〇o0.getImageParams()) {
            params.setUrlsForPlay(str);
            params.setStabType(-1);
            IPlayImageParams iPlayImageParams = playerView.〇o0〇o0.getPlayImageParams();
            if (iPlayImageParams != null) {
                int renderModelType = iPlayImageParams.getRenderModelType();
                // Render model 0 or 2 becomes 3 and 10 or 11 becomes 20; any other value is left
                // as is, and nothing changes when the play params are null.
                if (renderModelType != 0 && renderModelType != 2) {
                    if (renderModelType == 10 || renderModelType == 11) {
                        iPlayImageParams.setRenderModelType(20);
                    }
                    return;
                }
                iPlayImageParams.setRenderModelType(3);
            }
        }
    }
}
