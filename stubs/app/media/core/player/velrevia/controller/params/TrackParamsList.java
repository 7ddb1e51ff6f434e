// Stand-in for app.media.core.player.velrevia.controller.params.TrackParamsList (vendor media SDK,
// absent): a track made of several clips.
package app.media.core.player.velrevia.controller.params;

import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

import java.util.ArrayList;
import java.util.List;

public class TrackParamsList implements TrackParams {
    public final List<IVideoParams> list = new ArrayList<>();
}
