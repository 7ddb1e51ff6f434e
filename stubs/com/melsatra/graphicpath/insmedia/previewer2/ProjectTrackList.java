// Stand-in for com.melsatra.graphicpath.insmedia.previewer2.ProjectTrackList (vendor media SDK,
// absent): positions on a project's timeline.
package com.melsatra.graphicpath.insmedia.previewer2;

public class ProjectTrackList {
    /** A position in one clip's source time. */
    public static class SrcPosition {
        public int clipIndex;
        public double clipSrcTimeMs;
        public double clipSrcProgressTimeMs;

        public SrcPosition(int clipIndex, double clipSrcTimeMs, double clipSrcProgressTimeMs) {
            this.clipIndex = clipIndex;
            this.clipSrcTimeMs = clipSrcTimeMs;
            this.clipSrcProgressTimeMs = clipSrcProgressTimeMs;
        }
    }

    /** A position in the project's media time. */
    public static class MediaPosition {
        public double mediaTimeMs;

        public MediaPosition(double mediaTimeMs) {
            this.mediaTimeMs = mediaTimeMs;
        }
    }
}
