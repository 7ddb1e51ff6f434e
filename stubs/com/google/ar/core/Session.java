// Stand-in for ARCore's com.google.ar.core.Session (ARCore's native part cannot load on the JVM).
// A plain session: while resumed each update() gives a tracking frame at the pose last set with
// setSensorPose (the origin at first); while paused the frame's camera is PAUSED.
package com.google.ar.core;

import android.content.Context;

import java.util.Set;

public class Session {
    public enum Feature {
        FRONT_CAMERA,
        SHARED_CAMERA
    }

    private Config config;
    private boolean resumed;
    private Pose sensorPose = new Pose(new float[]{0f, 0f, 0f}, new float[]{0f, 0f, 0f, 1f});
    private TrackingFailureReason failureReason = TrackingFailureReason.NONE;

    public Session(Context context) {
        this(context, null);
    }

    public Session(Context context, Set<Feature> features) {
        config = new Config(this);
    }

    public void configure(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public void resume() {
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        resumed = false;
    }

    /** Moves the device: the pose the following frames report. */
    public void setSensorPose(Pose pose) {
        sensorPose = pose;
    }

    /** Loses (reason other than NONE) or regains (NONE) tracking for the following frames. */
    public void setTrackingFailureReason(TrackingFailureReason reason) {
        failureReason = reason;
    }

    public Frame update() {
        TrackingState state = resumed && failureReason == TrackingFailureReason.NONE
                ? TrackingState.TRACKING : TrackingState.PAUSED;
        TrackingFailureReason reason = resumed ? failureReason : TrackingFailureReason.NONE;
        return new Frame(new Camera(state, reason), sensorPose);
    }
}
