// Stand-in for app.preview.params.TrackParamsList (vendor media SDK, absent): a track of clips
// with the transitions between them and its background music.
package app.preview.params;

import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

import java.util.ArrayList;
import java.util.List;

public class TrackParamsList implements TrackParams {
    public final List<IVideoParams> videoParamsList = new ArrayList<>();
    /** Transition length in ms after each clip. */
    public final List<Long> transitions = new ArrayList<>();
    public String bgmUrl;
    public long bgmDuration;
    public long bgmOffset;
    public double bgmWeight;
    public String cacheCutSceneVideoPath;

    public boolean containsBgmData() {
        return bgmUrl != null && !bgmUrl.isEmpty();
    }
}
