// Stand-in for WifiUtils (not served): joins, leaves, switches on and scans Wi-Fi through Android's
// WifiManager. A join adds the network, enables it and waits (on the main thread) until the
// connection info names it, or the timeout passes. start() runs the join or scan set up last.
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;
import java.util.ArrayList;
import java.util.List;

public final class WifiUtils {
    private static final long CHECK_INTERVAL_MS = 500;
    private final WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String ssid;
    private String password;
    private long timeoutMs = 30000;
    private ConnectionSuccessListener connectionListener;
    private ScanResultsListener scanListener;
    private Runnable pendingCheck;

    private WifiUtils(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        this.scanListener = null;
        return this;
    }

    public WifiUtils setTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        this.connectionListener = listener;
        return this;
    }

    public WifiUtils scanWifi(ScanResultsListener listener) {
        this.scanListener = listener;
        return this;
    }

    public void start() {
        if (scanListener != null) {
            final ScanResultsListener listener = scanListener;
            wifiManager.startScan();
            // The results are read on the next main-thread turn. WifiUtils instead waits for the
            // system's scan-results broadcast, so the list here can still be that of an earlier
            // scan.
            handler.post(() -> {
                // the library hands on a list, empty when nothing was found
                List<ScanResult> results = wifiManager.getScanResults();
                listener.onScanResults(results != null ? results : new ArrayList<>());
            });
        } else if (ssid != null) {
            connect();
        }
    }

    private void connect() {
        final ConnectionSuccessListener listener = connectionListener;
        if (!wifiManager.isWifiEnabled() && !wifiManager.setWifiEnabled(true)) {
            if (listener != null) listener.failed(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
            return;
        }
        if (isConnectedTo(ssid)) {
            if (listener != null) listener.success();
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            if (listener != null) listener.failed(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        wifiManager.reconnect();
        final long deadline = SystemClock.uptimeMillis() + timeoutMs;
        cancelAutoConnect();
        pendingCheck = new Runnable() {
            @Override
            public void run() {
                if (isConnectedTo(ssid)) {
                    pendingCheck = null;
                    if (listener != null) listener.success();
                } else if (SystemClock.uptimeMillis() >= deadline) {
                    pendingCheck = null;
                    if (listener != null) listener.failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
                } else {
                    handler.postDelayed(this, CHECK_INTERVAL_MS);
                }
            }
        };
        handler.postDelayed(pendingCheck, CHECK_INTERVAL_MS);
    }

    private boolean isConnectedTo(String name) {
        WifiInfo info = wifiManager.getConnectionInfo();
        return info != null && info.getSSID() != null && info.getSSID().replace("\"", "").equals(name);
    }

    public void cancelAutoConnect() {
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
            pendingCheck = null;
        }
    }

    public void disconnect(DisconnectionSuccessListener listener) {
        if (wifiManager.disconnect()) {
            listener.success();
        } else {
            listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
        }
    }

    public void enableWifi(WifiStateListener listener) {
        // This reports at once what setWifiEnabled returned. WifiUtils instead waits for the Wi-Fi
        // state broadcast before calling back when Wi-Fi has to be switched on.
        listener.isSuccess(wifiManager.isWifiEnabled() || wifiManager.setWifiEnabled(true));
    }
}
