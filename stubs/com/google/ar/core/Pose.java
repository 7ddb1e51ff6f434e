// Stand-in for ARCore's com.google.ar.core.Pose (ARCore's native part cannot load on the JVM):
// a translation and a rotation quaternion (x, y, z, w).
package com.google.ar.core;

public class Pose {
    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public float[] getRotationQuaternion() {
        return rotation.clone();
    }

    /** Rotates the point by the quaternion, then moves it by the translation. */
    public float[] transformPoint(float[] point) {
        float qx = rotation[0], qy = rotation[1], qz = rotation[2], qw = rotation[3];
        float px = point[0], py = point[1], pz = point[2];
        // t = 2 * (q.xyz x p); p' = p + w * t + q.xyz x t
        float tx = 2 * (qy * pz - qz * py);
        float ty = 2 * (qz * px - qx * pz);
        float tz = 2 * (qx * py - qy * px);
        return new float[]{
                px + qw * tx + (qy * tz - qz * ty) + translation[0],
                py + qw * ty + (qz * tx - qx * tz) + translation[1],
                pz + qw * tz + (qx * ty - qy * tx) + translation[2]
        };
    }
}
