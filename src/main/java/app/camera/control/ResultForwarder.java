/*
 * Stores a result code on the controller and then passes it on. On success errCode is copied into
 * controller.OooOo0; on any failure -1 is stored there.
 */
package app.camera.control;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;

public class ResultForwarder implements BaseCameraController.OooOOO0 {

    public final BaseCameraController controller;
    public final BaseCameraController.OooOOO0 nextCallback;

    public ResultForwarder(BaseCameraController controller, BaseCameraController.OooOOO0 nextCallback) {
        this.controller = controller;
        this.nextCallback = nextCallback;
    }

    @Override
    public void OooO0O0(int errType, int errCode) {
        if (errType == 0) {
            controller.OooOo0 = errCode;
        } else {
            controller.OooOo0 = -1;
        }

        if (nextCallback != null) {
            // nextCallback always receives 0 as the type, so it sees a failure only as the value
            // -1, not as a nonzero errType.
            nextCallback.OooO0O0(0, controller.OooOo0);
        }
    }

}
