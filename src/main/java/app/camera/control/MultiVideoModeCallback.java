/*
 * Wraps a result callback: on a nonzero code it logs and restores the controller's sensor mode
 * field, then forwards the code to the wrapped callback, then notifies the controller's listener
 * if that field still differs from the stored mode.
 */
package app.camera.control;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;

public class MultiVideoModeCallback implements BaseCameraController.OooOoO0 {
    public final int sensorMode;
    public final BaseCameraController.OooOoO0 callback;
    public final BaseCameraController controller;

    public MultiVideoModeCallback(BaseCameraController baseCameraController, int i, BaseCameraController.OooOoO0 oooOoO0) {
        this.controller = baseCameraController;
        this.sensorMode = i;
        this.callback = oooOoO0;
    }

    @Override
    public void OooOO0O(int errorCode) {
        // On failure the sensor mode is set back to the one passed in
        if (errorCode != 0) {
            BaseCameraController.OooooO0.sw("setMultiVideoMode failed, errorCode: " + errorCode);
            this.controller.OooOo0 = this.sensorMode;
        }
        if (this.callback != null) {
            this.callback.OooOO0O(errorCode);
        }
        // After a failure the field was just reset to sensorMode, so this notification can fire
        // only on a zero code.
        if (this.controller.OooOo0 != this.sensorMode && this.controller.OoooO != null) {
            this.controller.OoooO.onCameraSensorModeChanged(this.controller.OooO00o_3);
        }
    }
}
