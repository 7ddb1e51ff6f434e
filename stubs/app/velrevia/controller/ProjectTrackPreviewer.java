// Stand-in for app.velrevia.controller.ProjectTrackPreviewer (vendor media SDK, absent): maps
// between a project's media time and its clips' source times.
package app.velrevia.controller;

import app.preview.params.TrackParams;

import com.melsatra.arvbmg.previewer.BMGPreviewerSource;
import com.melsatra.arvbmg.previewer.BMGSourceClip;
import com.melsatra.graphicpath.insmedia.previewer2.ProjectTrackList;

public class ProjectTrackPreviewer {
    public final TrackParams trackParams;
    public final boolean atPreviewMode;
    private BMGSourceClip[] clips;
    private double[] starts;

    public ProjectTrackPreviewer(TrackParams trackParams, boolean atPreviewMode) {
        this.trackParams = trackParams;
        this.atPreviewMode = atPreviewMode;
    }

    public void setSource(BMGPreviewerSource source) {
        clips = source.clips;
        starts = ClipTimeLookup.ClipStartTimeCalc.startTimesMs(clips);
    }

    public void free() {
        clips = null;
        starts = null;
    }

    private static double speed(BMGSourceClip clip) {
        return clip.speedFactor > 0 ? clip.speedFactor : 1.0;
    }

    /** The clip and source time at a media time, null outside the project. */
    public ProjectTrackList.SrcPosition mapMediaTimeToSrcTime(double mediaTimeMs) {
        if (clips == null || clips.length == 0 || mediaTimeMs < 0) {
            return null;
        }
        for (int i = clips.length - 1; i >= 0; i--) {
            if (mediaTimeMs >= starts[i]) {
                double inClip = mediaTimeMs - starts[i];
                if (inClip > clips[i].mediaDurationMs()) {
                    return null;
                }
                double src = clips[i].trimStartMs + inClip * speed(clips[i]);
                return new ProjectTrackList.SrcPosition(i, src, src);
            }
        }
        return null;
    }

    /** The media time of a source time in clip clipIndex, null for no such clip. */
    public ProjectTrackList.MediaPosition mapSrcTimeToMediaTime(int clipIndex, double srcTimeMs) {
        if (clips == null || clipIndex < 0 || clipIndex >= clips.length) {
            return null;
        }
        BMGSourceClip clip = clips[clipIndex];
        return new ProjectTrackList.MediaPosition(starts[clipIndex] + (srcTimeMs - clip.trimStartMs) / speed(clip));
    }

    /** Media time at which clip clipIndex ends, its tail transition taken off. */
    public double getClipEndTimeMsExcludeEndCutscenes(int clipIndex) {
        if (clips == null || clipIndex < 0 || clipIndex >= clips.length) {
            return 0;
        }
        BMGSourceClip clip = clips[clipIndex];
        return starts[clipIndex] + clip.mediaDurationMs() - clip.tailTransitionMs;
    }
}
