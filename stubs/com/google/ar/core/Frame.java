// Stand-in for ARCore's com.google.ar.core.Frame (ARCore's native part cannot load on the JVM):
// the camera state and the device sensor pose of one update.
package com.google.ar.core;

public class Frame {
    private final Camera camera;
    private final Pose androidSensorPose;

    Frame(Camera camera, Pose androidSensorPose) {
        this.camera = camera;
        this.androidSensorPose = androidSensorPose;
    }

    public Camera getCamera() {
        return camera;
    }

    public Pose getAndroidSensorPose() {
        return androidSensorPose;
    }
}
