// Stand-in for com.garsario.sdk.core.player.velrevia.host.HeadTrackerHostImpl (vendor media SDK,
// absent): the host of a head tracker, asking its target view for the screen orientation.
package com.garsario.sdk.core.player.velrevia.host;

import app.velrevia.controller.HeadTrackerController;

public class HeadTrackerHostImpl implements HeadTrackerController.HeadTrackerHost {
    /** The view whose screen orientation (0, 90, 180, 270) the tracker follows. */
    public interface Target {
        int getHeadTrackerOrientation();
    }

    public final Target target;

    public HeadTrackerHostImpl(Target target) {
        this.target = target;
    }
}
