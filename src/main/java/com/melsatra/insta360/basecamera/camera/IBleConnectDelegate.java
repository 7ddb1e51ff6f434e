/*
 * Declares the Bluetooth LE operations a camera connection needs: scanning with a timeout and a
 * listener, connecting to a fastble BleDevice, disconnecting, BLE wake-up, and cancelling
 * authorization.
 */
package com.melsatra.insta360.basecamera.camera;

import com.clj.fastble.data.BleDevice;

public interface IBleConnectDelegate {

    boolean isScanIdle();

    void startScan(long timeoutMillis);

    void stopScan();

    void setScanListener(BaseCamera.IScanBleListener listener);

    void connectBle(BleDevice bleDevice);

    void disconnect();

    void startWakeUpBle(CameraType cameraType, String wifiName, byte pwdLengthType);

    void stopWakeUpBle();

    void cancelAuthorization(BaseCameraController.OooO0oo listener);
}
