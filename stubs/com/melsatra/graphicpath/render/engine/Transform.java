// Stand-in for com.melsatra.graphicpath.render.engine.Transform (vendor render SDK, absent): a view
// direction with distance and field of view.
package com.melsatra.graphicpath.render.engine;

public class Transform {
    public float yaw;
    public float pitch;
    public float roll;
    public float distance;
    public float fov;

    public Transform(float yaw, float pitch, float roll, float fov, float distance) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.distance = distance;
        this.fov = fov;
    }

    public void setFov(float fov) {
        this.fov = fov;
    }
}
