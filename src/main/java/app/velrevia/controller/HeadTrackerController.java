/*
 * Turns rotation sensor readings into a viewing orientation quaternion for a head-tracked player.
 * setTrackingEnabled starts or stops this instance's HeadTrackerSensor, with static counters
 * shared across all instances deciding when the sensor is stopped. getOrientation is called per
 * frame while enabled. It reads the sensor matrix, swaps its axes and applies the screen rotation.
 * It then pins pitch or derives it from roll, and for a set number of frames eases the output
 * toward the new reading. destroy stops the sensor and drops the math buffers and the orientation
 * listener.
 */
package app.velrevia.controller;

import com.garsario.sdk.core.common.MediaUtils;
import com.garsario.sdk.core.player.velrevia.host.HeadTrackerHostImpl;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;

import com.melsatra.insbase.joml.Matrix4f;
import com.melsatra.insbase.joml.Quaternionf;
import com.melsatra.insbase.joml.Vector3f;

public class HeadTrackerController {
    /**
     * Count of tracking instances across the process; a disabling instance stops its sensor only
     * when this drops to zero.
     */
    public static int sEnableCounter = 0;
    /**
     * Raised by the constructor and lowered by destroy.
     */
    public static int sInstanceCounter;
    public HeadTrackerHost host;
    public Quaternionf orientation;
    public OrientationEventListener orientationListener;
    public Matrix4f rotationMatrix;
    public float[] rotationValues;
    /**
     * Set on each enabled getOrientation call from the Euler z angle as -(z - π/2), so z = π/2
     * gives 0.
     */
    public double rollAngle;
    public boolean fixedPitchEnabled = false;
    public boolean rollCorrectionEnabled = true;
    /**
     * Angles in radians passed straight into rotateYXZ; fixedRoll is the Z angle on both the
     * pinned-pitch and the roll-correction paths.
     */
    public double fixedPitch = -1.0;
    public double fixedRoll = -1.0;
    public boolean enabled = false;
    public boolean tracking = false;
    /**
     * Copied into smoothingFramesLeft on each enable; the default -1 never passes the > 0 test, so
     * smoothing is off unless this is set.
     */
    public int smoothingFramesTotal = -1;
    public int smoothingFramesLeft = 0;
    /**
     * Slerp weight per smoothed frame: 0.1 moves the output a tenth of the way from the previous
     * output toward the new reading.
     */
    public float smoothingFactor = 0.1f;
    public Quaternionf smoothedOrientation = new Quaternionf();

    public HeadTrackerSensor sensor;

    public int deviceOrientation;

    /**
     * Acts only on a change of state. Enabling resets the smoothing countdown and starts the
     * sensor if not already tracking. Disabling decrements the shared counter, stops the sensor
     * only at zero, and resets the output to identity.
     */
    public void setTrackingEnabled(boolean enable) {
        if (enable && !enabled) {
            smoothingFramesLeft = smoothingFramesTotal;
            if (!tracking) {
                HeadTrackerSensor sensor = this.sensor;
                if (sensor != null) {
                    tracking = true;
                    sensor.start();
                    sEnableCounter++;
                }
            }
        } else if (enabled && !enable && tracking && sensor != null) {
            tracking = false;
            sEnableCounter--;
            if (sEnableCounter != 0) {
                Log.e("oldtrack", "stopTracking sEnableCounter not 0");
            }
            HeadTrackerSensor sensor2 = sensor;
            if (sensor2 != null && sEnableCounter == 0) {
                sensor2.stop();
            }
            // The next smoothed run therefore starts from no rotation.
            this.smoothedOrientation = new Quaternionf();
        }
        // Stored last, so the checks above compare the request with the previous state.
        enabled = enable;

    }

    public Quaternionf getOrientation() {
        // Fixed axis permutation; its inverse is multiplied on the left of the sensor matrix by
        // mulLocal.
        Matrix4f m4f = new Matrix4f(
                0.0f, 0.0f, 1.0f, 0.0f,
                -1.0f, 0.0f, 0.0f, 0.0f,
                0.0f, -1.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f);

        if (enabled) {
            sensor.getRotationMatrix(rotationValues, 0);
            rotationMatrix.set(rotationValues);
            // Remap the sensor frame into the renderer's axes
            rotationMatrix.mulLocal(m4f.invert());
            // Rebuilds the matrix from chosen, partly negated entries of the remapped one before
            // conversion to a quaternion.
            rotationMatrix = new Matrix4f(
                    -1.0f * rotationMatrix.m21(), rotationMatrix.m11(), rotationMatrix.m01(), 0.0f,
                    rotationMatrix.m20(), -1.0f * rotationMatrix.m10(), -1.0f * rotationMatrix.m00(), 0.0f,
                    -1.0f * rotationMatrix.m22(), rotationMatrix.m12(), rotationMatrix.m02(), 0.0f,
                    0.0f, 0.0f, 0.0f, 1.0f);
            orientation.setFromNormalized(rotationMatrix);

            // Screen rotation in degrees: the host's value when a host is set, otherwise the
            // constructor's; the cast means any other host type throws ClassCastException.
            int orientation = deviceOrientation;
            if (host != null) {
                orientation = ((HeadTrackerHostImpl) host).target.getHeadTrackerOrientation();
            }

            MediaUtils.adjustOrientation(this.orientation);

            // 90, 180 and 270 each add that many degrees about the Y axis; 0 and any other value
            // leave the orientation unchanged.
            switch (orientation) {
                case 0:
                    break;
                case 90:
                    this.orientation.setFromNormalized(
                            this.orientation.get(new Matrix4f()).rotate((float) Math.toRadians(90.0d), 0.0f, 1.0f, 0.0f));
                    break;
                case 180:
                    this.orientation.setFromNormalized(
                            this.orientation.get(new Matrix4f()).rotate((float) Math.toRadians(180.0d), 0.0f, 1.0f, 0.0f));
                    break;
                case 270:
                    this.orientation.setFromNormalized(
                            this.orientation.get(new Matrix4f()).rotate((float) Math.toRadians(270.0d), 0.0f, 1.0f, 0.0f));
                    break;
                default:
                    break;
            }
            // Yaw is kept in every case. With fixedPitchEnabled, pitch becomes fixedPitch;
            // otherwise roll correction sets it to -(z - π/2). With both flags off, the copy goes
            // back unchanged.
            if (this.orientation != null) {
                Quaternionf tempQuaternion = new Quaternionf();
                tempQuaternion.set(this.orientation);
                Vector3f euler_orientation = tempQuaternion.getEulerAnglesYXZ(new Vector3f());
                this.rollAngle = -(((double) euler_orientation.z) - Math.PI / 2);
                if (this.fixedPitchEnabled) {
                    tempQuaternion = new Quaternionf().rotateYXZ(euler_orientation.y(), (float) this.fixedPitch, (float) this.fixedRoll);
                } else {
                    if (this.rollCorrectionEnabled) {
                        tempQuaternion = new Quaternionf().rotateYXZ(euler_orientation.y(), (float) (-(((double) euler_orientation.z) - Math.PI / 2)), (float) this.fixedRoll);
                    }

                }
                this.orientation.set(tempQuaternion);
            }

            Quaternionf tempQuaternion;
            // While frames remain, the output is a slerp from the previous output toward the new
            // reading, with the same pitch rules reapplied; afterwards the reading itself is
            // returned.
            if (this.smoothingFramesLeft > 0) {
                this.smoothingFramesLeft--;
                tempQuaternion = new Quaternionf().set(this.smoothedOrientation).slerp(this.orientation, this.smoothingFactor);
                Vector3f euler_orientation = tempQuaternion.getEulerAnglesYXZ(new Vector3f());
                this.rollAngle = Math.toDegrees(-(((double) euler_orientation.z) - Math.PI / 2));
                Math.toDegrees(euler_orientation.x);
                if (this.fixedPitchEnabled) {
                    tempQuaternion = new Quaternionf().rotateYXZ(euler_orientation.y(), (float) this.fixedPitch, (float) this.fixedRoll);
                } else {
                    if (this.rollCorrectionEnabled) {
                        tempQuaternion = new Quaternionf().rotateYXZ(euler_orientation.y(), (float) (-(((double) euler_orientation.z) - Math.PI / 2)), (float) this.fixedRoll);
                    }

                }
            } else {
                // This shares the orientation object, so the returned quaternion is overwritten in
                // place by later calls.
                tempQuaternion = this.orientation;
            }
            this.smoothedOrientation = tempQuaternion;
        } else {
            // When disabled, the last output is returned, which is identity after a disable.
            Log.d("HeadTrackerController", "HeaderTrackerController is not enable");
        }
        return this.smoothedOrientation;
    }

    /**
     * Each instance builds its own sensor from the application context; it does not start until
     * tracking is enabled.
     */
    public HeadTrackerController(Context context, int deviceOrientation) {
        this.rotationValues = new float[16];
        this.rotationMatrix = new Matrix4f();
        this.orientation = new Quaternionf();
        this.deviceOrientation = deviceOrientation;
        if (this.sensor == null) {
            this.sensor = new HeadTrackerSensor(context.getApplicationContext());
        }
        sInstanceCounter++;
    }

    /**
     * Both branches stop and drop this instance's sensor. A Throwable from stopping is only
     * logged, and the buffers and listener are released regardless.
     */
    public void destroy() {
        try {
            sInstanceCounter--;
            if (sInstanceCounter == 0) {
                if (this.sensor != null) {
                    this.sensor.stop();
                    this.sensor = null;
                }
            } else {
                Log.e("oldtrack", "destroy when sInstanceCounter not 0");
                if (this.sensor != null) {
                    this.sensor.stop();
                    this.sensor = null;
                }
            }
        } catch (Throwable e) {
            Log.e("HeadTrackerController", e.getMessage());
        }
        this.orientation = null;
        this.rotationMatrix = null;
        this.rotationValues = null;
        if (this.orientationListener != null) {
            this.orientationListener.disable();
        }
        this.orientationListener = null;
    }

    public interface HeadTrackerHost {}
}
