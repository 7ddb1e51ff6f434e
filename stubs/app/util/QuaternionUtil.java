// Stand-in for app.util.QuaternionUtil (vendor media SDK, absent).
package app.util;

import com.melsatra.insbase.joml.Quaternionf;
import com.melsatra.insbase.joml.Vector3f;

public class QuaternionUtil {
    /** {yaw, pitch, roll} in radians (the Y, X, Z Euler angles). */
    public static float[] toAngles(Quaternionf q) {
        Vector3f e = q.getEulerAnglesYXZ(new Vector3f());
        return new float[]{e.y, e.x, e.z};
    }
}
