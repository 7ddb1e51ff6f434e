/*
 * Loads only the general camera options in a single request and passes its result code to the
 * listener, with no photo or timelapse chains. Over a BLE connection it asks for just three keys
 * instead of the common key list. Among its boolean flag methods, only Oooo000 returns true.
 */
package app.camera.options;

import app.camera.util.CameraHelper;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.onecamera.Options;
import com.melsatra.onestream.Gyro.GyroType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 蓝牙请求配置控制类
 *
 */
public class BleOptionsController extends BaseCameraController {

    @Override
    public GyroType OooO0oO() {
        return GyroType.Unknown;
    }

    @Override
    public List<String> OooOO0o() {
        // Any value other than BaseCamera.ConnectType.BLE, null included, falls through to
        // CameraHelper.getCameraOptionKeys().
        if (OooO0o0_2 == BaseCamera.ConnectType.BLE) {
            return Arrays.asList(
                    "camera_type",
                    "serial_number",
                    "media_offset"
            );
        } else {
            return CameraHelper.getCameraOptionKeys();
        }
    }

    @Override
    public List<String> OooOOO() {
        return new ArrayList<>();
    }

    @Override
    public int[] OooOOO0() {
        return new int[0];
    }

    @Override
    public boolean OooOoo() {
        return false;
    }

    @Override
    public boolean OooOooO() {
        return false;
    }

    @Override
    public boolean Oooo000() {
        return true;
    }

    @Override
    public boolean Oooo00O() {
        return false;
    }

    @Override
    public boolean OoooO0() {
        return false;
    }

    @Override
    public void OooO00o(final IFetchOptionsListener fetchListener) {
        // OooOO0o() is evaluated when the request is made, so the key set follows the connection
        // type at that moment; both branches pass resultCode through, which is 0 on success.
        OooO00o(OooOO0o(), new OooOo00() {
            @Override
            public void OooO00o(int resultCode, Options optionsObject) {
                if (resultCode == 0) {
                    if (fetchListener != null) {
                        fetchListener.onFetchOptionsResult(0);
                    }
                } else {
                    if (fetchListener != null) {
                        fetchListener.onFetchOptionsResult(resultCode);
                    }
                }
            }
        });
    }
}
