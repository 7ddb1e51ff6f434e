/*
 * Handles the result of a single-sensor flow-state change. On a nonzero errType it logs a warning
 * and applies enabled to the sensor entry that controller.OooOOO0.OooO0O0(sensorId) returns.
 * errType is then passed to nextCallback whether the call failed or succeeded.
 */
package app.camera.control;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;

public class SingleSensorFlowStateCallback implements BaseCameraController.OooOoO {

    public final BaseCameraController controller;
    public final int sensorId;
    public final boolean enabled;
    public final BaseCameraController.OooOoO nextCallback;

    public SingleSensorFlowStateCallback(BaseCameraController controller, int sensorId, boolean enabled, BaseCameraController.OooOoO nextCallback) {
        this.controller = controller;
        this.sensorId = sensorId;
        this.enabled = enabled;
        this.nextCallback = nextCallback;
    }

    @Override
    public void OooOO0o(int errType) {
        if (errType != 0) {
            BaseCameraController.OooooO0.sw("setCameraSingleSensorFlowstate failed, errorCode: " + errType);
            controller.OooOOO0.OooO0O0(sensorId).enableFlowState(enabled);
        }

        if (nextCallback != null) {
            nextCallback.OooOO0o(errType);
        }
    }

}
