/*
 * On a zero errType, reads the SD card state through controller.OooOO0() and reports it to
 * controller.OoooO if that listener is set. It then hands errType on to nextCallback whether or
 * not the call succeeded.
 */
package app.camera.control;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;

public class SdCardStateCallback implements BaseCameraController.OooOO0o {

    public final BaseCameraController controller;
    public final BaseCameraController.OooOO0o nextCallback;

    public SdCardStateCallback(BaseCameraController controller, BaseCameraController.OooOO0o nextCallback) {
        this.controller = controller;
        this.nextCallback = nextCallback;
    }

    @Override
    public void OooO0Oo(int errType) {
        if (errType == 0) {
            if (controller.OoooO != null) {
                int sdCardState = controller.OooOO0();
                // The single value read above fills both state arguments, with
                // controller.OooO00o_3 passed first.
                controller.OoooO.onCameraSDCardStateChanged(controller.OooO00o_3, sdCardState, sdCardState);
            }
        }

        if (nextCallback != null) {
            nextCallback.OooO0Oo(errType);
        }
    }

}
