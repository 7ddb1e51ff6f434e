/*
 * On a nonzero errType, logs a warning and writes visionType into the sensor entry returned by
 * controller.OooOOO0.OooO0O0(sensorId). Like the resolution handler, it has no follow-on callback,
 * so a zero errType leaves everything untouched.
 */
package app.camera.control;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;

public class SingleSensorVisionTypeCallback implements BaseCameraController.OooOoO {

    public final BaseCameraController controller;
    public final int sensorId;
    public final int visionType;

    public SingleSensorVisionTypeCallback(BaseCameraController controller, int sensorId, int visionType) {
        this.controller = controller;
        this.sensorId = sensorId;
        this.visionType = visionType;
    }

    @Override
    public void OooOO0o(int errType) {
        if (errType != 0) {
            BaseCameraController.OooooO0.sw("setCameraSingleSensorVisionType failed, errorCode: " + errType);
            controller.OooOOO0.OooO0O0(sensorId).setVisionType(visionType);
        }
    }

}
