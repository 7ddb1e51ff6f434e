// Stand-in for app.player.model.transform.TransformParams (vendor media SDK, absent): a view
// direction (radians), field of view and distance.
package app.player.model.transform;

public class TransformParams {
    public float yaw;
    public float pitch;
    public float roll;
    public float angleZ;
    public float fov;
    public float distance;

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public float getFov() {
        return fov;
    }

    public float getDistance() {
        return distance;
    }
}
