// Stand-in for the HZ camera SDK class DeviceLink (vendor SDK not served): the link to the camera; the stand-in camera answers at once on the main thread.
package com.bralelor.camera.library.connection;

import android.os.Handler;
import android.os.Looper;

public class DeviceLink {
    public interface Callback {
        void onDeviceConnectFailed();
        void onDeviceConnected();
        void onDeviceDisconnected();
        void onDeviceDisconnectedByNoKeepAlivePacketReceived();
        void onDeviceDisconnectedByRemoteDevice();
        void onDeviceDisconnectedUnexpected();
    }

    private static DeviceLink instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private volatile String connectedHotspot;

    public static synchronized DeviceLink sharedLink() {
        if (instance == null) {
            instance = new DeviceLink();
        }
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void connect(final String hotspot) {
        handler.post(() -> {
            if (hotspot != null && HotspotHelper.sharedHelper().isValidHotspot(hotspot)) {
                connectedHotspot = hotspot;
                if (callback != null) callback.onDeviceConnected();
            } else if (callback != null) {
                callback.onDeviceConnectFailed();
            }
        });
    }

    public void disconnect() {
        handler.post(() -> {
            if (connectedHotspot != null) {
                connectedHotspot = null;
                if (callback != null) callback.onDeviceDisconnected();
            }
        });
    }

    public boolean isConnected() {
        return connectedHotspot != null;
    }

    public String connectedHotspot() {
        return connectedHotspot;
    }
}
