/*
 * Adapts BLE scan events onto a BaseCamera. It records scan progress in camera.OooO0oO_2 and
 * forwards each event to camera.OooOOo when that listener is set. A successful start moves the
 * state to STARTING. A failed start and a finished scan both set it back to IDLE.
 */
package app.camera.control;

import android.text.TextUtils;

import com.melsatra.camera.listener.IBleScanListener;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.clj.fastble.data.BleDevice;

import java.util.List;

public class BleScanListenerAdapter implements IBleScanListener {

    public final BaseCamera camera;

    public BleScanListenerAdapter(BaseCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onScanStarted(boolean isSuccess) {
        if (isSuccess) {
            camera.OooO0oO_2 = BaseCamera.OooO0oO.STARTING;
            if (camera.OooOOo != null) {
                camera.OooOOo.onScanStartSuccess();
            }
        } else {
            camera.OooO0oO_2 = BaseCamera.OooO0oO.IDLE;
            if (camera.OooOOo != null) {
                camera.OooOOo.onScanStartFail();
            }
        }
    }

    @Override
    public void onScanning(BleDevice bleDevice) {
        // Devices whose name or MAC is null or empty are dropped here, so camera.OooOOo only
        // receives devices that have both set.
        if (android.text.TextUtils.isEmpty(bleDevice.getName()) || android.text.TextUtils.isEmpty(bleDevice.getMac())) {
            return;
        }

        if (camera.OooOOo != null) {
            camera.OooOOo.onScanning(bleDevice);
        }
    }

    @Override
    public void onScanFinished(List<BleDevice> list) {
        camera.OooO0oO_2 = BaseCamera.OooO0oO.IDLE;
        if (camera.OooOOo != null) {
            camera.OooOOo.onScanFinish(list);
        }
    }

}
