// Stand-in for com.melsatra.insta360.basecamera.camera.BaseCamera (vendor camera SDK, absent): one
// camera with the state the vendor glue reads and writes. Obfuscated member names are kept as the
// callers write them.
package com.melsatra.insta360.basecamera.camera;

import com.clj.fastble.data.BleDevice;
import com.melsatra.insta360.basecamera.log.CameraLogger;

import java.util.List;

public class BaseCamera {
    public enum ConnectType { WIFI, BLE, USB }

    public enum CameraStatus { IDLE, CONNECTING, READY, ERROR }

    public enum PreviewStatus { IDLE, OPENING, OPENED }

    public enum CaptureType { IDLE }

    public enum CameraSyncStatus { IDLE }

    /** BLE scan state. */
    public enum OooO0oO { IDLE, STARTING }

    /** BLE wake-up state. */
    public enum OooO0oo { IDLE, WORKING }

    public interface IScanBleListener {
        void onScanStartSuccess();

        void onScanStartFail();

        void onScanning(BleDevice bleDevice);

        void onScanFinish(List<BleDevice> list);
    }

    /** Listener of a BLE wake-up: OooO00o() on success, OooO00o(error) on failure. */
    public interface IWakeupBleListener {
        void OooO00o();

        void OooO00o(int error);
    }

    public static final CameraLogger OooOo0o = CameraLogger.getLogger(BaseCamera.class);

    public OooO0oO OooO0oO_2 = OooO0oO.IDLE;
    public OooO0oo OooO0oo_2 = OooO0oo.IDLE;
    public IScanBleListener OooOOo;
    public IWakeupBleListener OooOOoo;

    private final ConnectType connectType;
    private final String host;
    private final int port;
    private final CameraStatus cameraStatus = CameraStatus.IDLE;
    private final BaseCameraController controller;
    private int batteryLevel;
    private boolean charging;
    private long storageFreeSpace;
    private long storageTotalSpace;
    private int sensorMode;

    public BaseCamera(ConnectType connectType, String host, int port, BaseCameraController controller) {
        this.connectType = connectType;
        this.host = host;
        this.port = port;
        this.controller = controller;
        if (controller != null) {
            controller.OooO00o_3 = this;
            controller.OooO0o0_2 = connectType;
        }
    }

    public ConnectType getConnectType() {
        return connectType;
    }

    public CameraStatus getCameraStatus() {
        return cameraStatus;
    }

    /** Fetches every option through the camera's controller; with none the fetch fails. */
    public void fetchAllOptions(BaseCameraController.IFetchOptionsListener listener) {
        if (controller == null) {
            listener.onFetchOptionsResult(-9999);
            return;
        }
        controller.OooO00o(listener);
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public boolean isCharging() {
        return charging;
    }

    public long getStorageFreeSpace() {
        return storageFreeSpace;
    }

    public long getStorageTotalSpace() {
        return storageTotalSpace;
    }

    public int getCameraSensorMode() {
        return sensorMode;
    }

    /** "http://host:" so that the port and a path can follow. */
    public String getCameraHost() {
        return "http://" + host + ":";
    }

    public int getPort() {
        return port;
    }

    public String getFirmwareUploadPath() {
        return "/upload";
    }
}
