// Stand-in for app.math.RotationUtil (vendor media SDK, absent).
package app.math;

import com.melsatra.insbase.joml.Quaternionf;

public class RotationUtil {
    /** The rotation yaw (about Y), then pitch (about X), then roll (about Z), in radians. */
    public static Quaternionf eulerToQuaternion(float yaw, float pitch, float roll) {
        return new Quaternionf().rotateYXZ(yaw, pitch, roll);
    }
}
