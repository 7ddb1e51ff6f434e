/*
 * On a nonzero errType, logs a warning and writes resolution into the sensor entry returned by
 * controller.OooOOO0.OooO0O0(sensorId). Unlike the dimension-type and flow-state handlers, it has
 * no follow-on callback, so it does nothing further on any result.
 */
package app.camera.control;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;

public class SingleSensorResolutionCallback implements BaseCameraController.OooOoO {

    public final BaseCameraController controller;
    public final int sensorId;
    public final int resolution;

    public SingleSensorResolutionCallback(BaseCameraController controller, int sensorId, int resolution) {
        this.controller = controller;
        this.sensorId = sensorId;
        this.resolution = resolution;
    }

    @Override
    public void OooOO0o(int errType) {
        if (errType != 0) {
            BaseCameraController.OooooO0.sw("setCameraSingleSensorResolution failed, errorCode: " + errType);
            controller.OooOOO0.OooO0O0(sensorId).setResolution(resolution);
        }
    }
}
