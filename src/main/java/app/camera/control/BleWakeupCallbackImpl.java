/*
 * Handles the outcome of a BLE wakeup advertisement for a BaseCamera. Each result is logged
 * through BaseCamera.OooOo0o and sets camera.OooO0oo_2 to WORKING on success or IDLE on error. It
 * then notifies camera.OooOOoo if set: the no-argument OooO00o for success, and the int overload
 * carrying the error code for failure.
 */
package app.camera.control;

import android.bluetooth.le.AdvertiseSettings;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.clj.fastble.callback.BleWakeupCallback;

public class BleWakeupCallbackImpl implements BleWakeupCallback {

    public final BaseCamera camera;

    public BleWakeupCallbackImpl(BaseCamera camera) {
        this.camera = camera;
    }

    @Override
    public void wakeupSuccess(AdvertiseSettings advertiseSettings) {
        BaseCamera.OooOo0o.sd("wakeupSuccess");
        camera.OooO0oo_2 = BaseCamera.OooO0oo.WORKING;

        if (camera.OooOOoo != null) {
            camera.OooOOoo.OooO00o();
        }
    }

    @Override
    public void wakeupError(int error) {
        BaseCamera.OooOo0o.sd("wakeupError, error: " + error);
        camera.OooO0oo_2 = BaseCamera.OooO0oo.IDLE;

        if (camera.OooOOoo != null) {
            camera.OooOOoo.OooO00o(error);
        }
    }

}
