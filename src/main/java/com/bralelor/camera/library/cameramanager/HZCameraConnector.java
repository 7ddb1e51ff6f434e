/*
 * Drives the link to the camera's Wi-Fi hotspot as a lazily created singleton and turns DeviceLink
 * events into ICallback events. The constructor registers the instance as the DeviceLink callback,
 * so connect and disconnect outcomes arrive through the on-Device methods. connectionState moves
 * from kNotConnected to kConnecting in connectCamera, then to kConnected or back to kNotConnected
 * in those callbacks. On connect it sends the system time and requests calibration-table info; on
 * a failure or disconnect it resets the shared HZCameraConfigure.
 */
package com.bralelor.camera.library.cameramanager;

import android.util.Log;

import com.bralelor.camera.library.connection.DeviceLink;
import com.bralelor.camera.library.connection.HotspotHelper;

public class HZCameraConnector implements DeviceLink.Callback {
    public enum ConnectionState {
        kNotConnected,
        kConnecting,
        kConnected,
    }

    public enum ErrorType {
        kNormal,
        kHotspotInvalid,
        kExceptionOccurs,
        kRemoteError,
        kNoKeepAlivePacketReceived,
        kUnknown,
    }

    public interface ICallback {
        void onCameraConnected();
        void onCameraConnectFailed(ErrorType errorType);
        void onCameraDisconnected(ErrorType errorType);
    }
    private ConnectionState connectionState = ConnectionState.kNotConnected;
    private DeviceLink deviceLink;
    private ICallback  callback;
    private HotspotHelper hotspotHelper;

    public static HZCameraConnector sharedConnector() {
        synchronized (HZCameraConnector.class) {
            if (null == instance) {
                instance = new HZCameraConnector();
            }
        }
        return instance;
    }

    public void setCallback(ICallback listener) {
        callback = listener;
    }

    /**
     * The ssid is only checked for validity; the link opens to whatever hotspot HotspotHelper
     * returns. A call while kConnecting does nothing, and the caller learns the outcome from the
     * later DeviceLink callback. A call while kConnected reports success at once.
     */
    public synchronized void connectCamera(String ssid) {
        StringBuilder logText = new StringBuilder("Connect camera: ");
        logText.append((null != ssid ? ssid : ""));
        Log.i("HZCameraConnector", logText.toString());

        if (!hotspotHelper.isValidHotspot(ssid)) {
            if (null != callback) {
                callback.onCameraConnectFailed(ErrorType.kHotspotInvalid);
            }
            return;
        }
        if (ConnectionState.kNotConnected == connectionState) {
            // State changes before connect, so a second call made during the attempt matches
            // neither branch and starts no second connect.
            connectionState = ConnectionState.kConnecting;
            deviceLink.connect(hotspotHelper.getHotspot());
        } else if (ConnectionState.kConnected == connectionState) {
            if (null != callback) {
                callback.onCameraConnected();
            }
        }
    }

    public synchronized void disconnectCamera() {
        Log.i("HZCameraConnector", "Disconnect camera.");

        // State is not changed here; it drops to kNotConnected only when DeviceLink reports the
        // disconnect back.
        deviceLink.disconnect();
    }

    public boolean isConnected() {
        return connectionState == ConnectionState.kConnected;
    }

    @Override
    public void onDeviceConnectFailed() {
        Log.i("HZCameraConnector", "Device connect failed.");

        connectionState = ConnectionState.kNotConnected;
        HZCameraConfigure.sharedConfigure().reset();
        if (null != callback) {
            callback.onCameraConnectFailed(ErrorType.kExceptionOccurs);
        }
    }

    @Override
    public void onDeviceConnected() {
        Log.i("HZCameraConnector", "Device connected.");

        connectionState = ConnectionState.kConnected;
        // Sends the camera the system time and fetches calibration info, with no delegate, before
        // the app hears of the connection.
        HZCameraSettings.sharedSettings().setSystemTime(null);
        HZCameraConfigure.sharedConfigure().requestCaliTableInfo(null);
        if (null != callback) {
            callback.onCameraConnected();
        }
    }

    @Override
    public void onDeviceDisconnected() {
        Log.i("HZCameraConnector", "Device disconnected.");

        handleDisconnect(ErrorType.kNormal);
    }

    @Override
    public void onDeviceDisconnectedByNoKeepAlivePacketReceived() {
        Log.i("HZCameraConnector", "Device disconnected by no keep-alive package received.");

        handleDisconnect(ErrorType.kNoKeepAlivePacketReceived);
    }

    @Override
    public void onDeviceDisconnectedByRemoteDevice() {
        Log.i("HZCameraConnector", "Device disconnected by remote device.");

        handleDisconnect(ErrorType.kRemoteError);
    }

    @Override
    public void onDeviceDisconnectedUnexpected() {
        Log.i("HZCameraConnector", "Device disconnected unexpected.");

        handleDisconnect(ErrorType.kExceptionOccurs);
    }

    /**
     * The kNotConnected guard lets only the first of repeated disconnect reports reach the
     * callback, and drops one that arrives after a failed connect. A disconnect while still
     * kConnecting is reported as onCameraDisconnected, not as a connect failure.
     */
    private void handleDisconnect(ErrorType error) {
        if (connectionState == ConnectionState.kNotConnected) {
            return;
        }

        connectionState = ConnectionState.kNotConnected;
        HZCameraConfigure.sharedConfigure().reset();
        if (null != callback) {
            callback.onCameraDisconnected(error);
        }
    }

    private static HZCameraConnector instance;

    private HZCameraConnector() {
        hotspotHelper = HotspotHelper.sharedHelper();
        deviceLink = DeviceLink.sharedLink();

        deviceLink.setCallback(this);
    }
}
