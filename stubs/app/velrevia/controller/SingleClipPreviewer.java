// Stand-in for app.velrevia.controller.SingleClipPreviewer (vendor media SDK, absent): maps a
// single clip's source time to media time.
package app.velrevia.controller;

import com.melsatra.arvbmg.previewer.BMGPreviewerSource;
import com.melsatra.graphicpath.insmedia.previewer2.ProjectTrackList;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

public class SingleClipPreviewer {
    public final IVideoParams videoParams;
    private final ProjectTrackPreviewer timeline;

    public SingleClipPreviewer(IVideoParams videoParams, boolean atPreviewMode) {
        this.videoParams = videoParams;
        this.timeline = new ProjectTrackPreviewer(null, atPreviewMode);
    }

    public void setSource(BMGPreviewerSource source) {
        timeline.setSource(source);
    }

    public ProjectTrackList.MediaPosition mapSrcTimeToMediaTime(int clipIndex, double srcTimeMs) {
        return timeline.mapSrcTimeToMediaTime(clipIndex, srcTimeMs);
    }

    public void free() {
        timeline.free();
    }
}
