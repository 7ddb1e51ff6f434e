// Stand-in for ARCore's com.google.ar.core.Camera (ARCore's native part cannot load on the JVM):
// the tracking state of one frame.
package com.google.ar.core;

public class Camera {
    private final TrackingState trackingState;
    private final TrackingFailureReason trackingFailureReason;

    Camera(TrackingState trackingState, TrackingFailureReason trackingFailureReason) {
        this.trackingState = trackingState;
        this.trackingFailureReason = trackingFailureReason;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public TrackingFailureReason getTrackingFailureReason() {
        return trackingFailureReason;
    }
}
