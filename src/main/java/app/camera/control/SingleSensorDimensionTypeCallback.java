/*
 * Handles the result of a single-sensor dimension-type change. On a nonzero errType it logs a
 * warning and writes dimensionType into the sensor entry that controller.OooOOO0.OooO0O0(sensorId)
 * returns. It relays errType to nextCallback in every case.
 */
package app.camera.control;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;

public class SingleSensorDimensionTypeCallback implements BaseCameraController.OooOoO {

    public final BaseCameraController controller;
    public final int sensorId;
    public final int dimensionType;
    public final BaseCameraController.OooOoO nextCallback;

    public SingleSensorDimensionTypeCallback(BaseCameraController controller, int sensorId, int dimensionType, BaseCameraController.OooOoO nextCallback) {
        this.controller = controller;
        this.sensorId = sensorId;
        this.dimensionType = dimensionType;
        this.nextCallback = nextCallback;
    }

    @Override
    public void OooOO0o(int errType) {
        if (errType != 0) {
            BaseCameraController.OooooO0.sw("setCameraSingleSensorDimensionType failed, errorCode: " + errType);
            // The local sensor entry is written only on failure; after a success it is left
            // untouched.
            controller.OooOOO0.OooO0O0(sensorId).setDimensionType(dimensionType);
        }

        if (nextCallback != null) {
            nextCallback.OooOO0o(errType);
        }
    }
}
