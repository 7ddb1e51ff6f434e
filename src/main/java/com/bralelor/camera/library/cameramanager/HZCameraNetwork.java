/*
 * Binds the app process to a Wi-Fi network that HotspotChecker accepts as the camera hotspot, and
 * removes that binding again. The NetworkBinder singleton keeps at most one pending Wi-Fi request
 * with ConnectivityManager, held as a NetworkBindCallback. When the system reports a network
 * available, that callback checks the current SSID, binds the process, unregisters itself from the
 * binder and reports success or an error code to the caller. unbindNetwork drops any pending
 * request before clearing the process binding.
 */
package com.bralelor.camera.library.cameramanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bralelor.camera.library.core.HotspotChecker;

import java.lang.ref.WeakReference;

public class HZCameraNetwork {
    /**
     * The bind and unbind paths pass these codes as literal numbers, so a change here must be
     * matched there.
     */
    public static final int ERROR_CODE_APINOTSUPPORT = 4;
    public static final int ERROR_CODE_CONTEXTERR = 0;
    public static final int ERROR_CODE_INVALIDHOTSOPT = 2;
    public static final int ERROR_CODE_SYSTEMERR = 1;
    public static final int ERROR_CODE_UNKNOWNHOTSPOT = 3;

    public interface HZICameraBindNetworkCallback {
        void onBindNetworkFailed(int errorCode);

        void onBindNetworkSucceed();
    }

    public interface HZICameraUnbindNetworkCallback {
        void onUnbindNetworkFailed(int errorCode);

        void onUnbindNetworkSucceed();
    }

    public static class NetworkBinder {
        /**
         * The Context given to the first getInstance call fixes appContext; contexts passed to
         * later calls are ignored.
         */
        private static NetworkBinder instance = null;
        private Context appContext = null;
        private ConnectivityManager connectivityManager;
        private NetworkBindCallback networkCallback = null;

        /**
         * Holds the context and binder weakly so a pending request does not keep them alive; the
         * caller's callback is held strongly.
         */
        public static class NetworkBindCallback extends ConnectivityManager.NetworkCallback {
            private HZICameraBindNetworkCallback callback = null;
            private WeakReference<NetworkBinder> binderRef = null;
            private WeakReference<Context> contextRef = null;

            public NetworkBindCallback(Context context, HZICameraBindNetworkCallback callback, NetworkBinder binder) {
                // context must be non-null; bindNetwork only creates this after
                // ensureConnectivityManager has shown that appContext is set.
                this.contextRef = new WeakReference<>(context.getApplicationContext());
                this.callback = callback;
                if (binder != null) {
                    this.binderRef = new WeakReference<>(binder);
                }
            }

            /**
             * Lets bindNetwork compare the caller callback of the pending request with a new one.
             */
            public static HZICameraBindNetworkCallback getCallback(NetworkBindCallback networkCallback) {
                return networkCallback.callback;
            }

            @Override
            public void onAvailable(Network network) {
                if (this.contextRef != null) {
                    boolean bindResult = false;
                    Context context = this.contextRef.get();
                    if (context != null) {
                        WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        HotspotChecker manager = HotspotChecker.getInstance();
                        String ssid = "";
                        WifiInfo currentConnInfo = wifiManager.getConnectionInfo();
                        if (currentConnInfo != null) {
                            ssid = currentConnInfo.getSSID();
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append("Network available: ");
                        sb.append(ssid);
                        if (TextUtils.isEmpty(ssid)) {
                            notifyResult(false, 3);
                            return;
                        } else if (manager.isValidHotspot(ssid)) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                // The old binding is cleared before the new one is set. API 23 and
                                // later use bindProcessToNetwork; older versions use the static
                                // setProcessDefaultNetwork.
                                connectivityManager.bindProcessToNetwork(null);
                                bindResult = connectivityManager.bindProcessToNetwork(network);
                            } else {
                                ConnectivityManager.setProcessDefaultNetwork(null);
                                bindResult = ConnectivityManager.setProcessDefaultNetwork(network);
                            }
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("Bind camera network: ");
                            sb2.append(bindResult);
                            Log.w("NetworkManager", sb2.toString());
                            // Code 1 reaches the caller only when binding returned false.
                            notifyResult(bindResult, 1);
                            return;
                        } else {
                            notifyResult(false, 2);
                            return;
                        }
                    }
                }
                notifyResult(false, 0);
            }

            /**
             * The request is unregistered only if the binder still holds this callback, so a newer
             * request registered in the meantime is left alone. The check runs under the binder's
             * monitor, the same lock used by bindNetwork and unregisterCallback. The caller is
             * notified after the lock is released, so later network changes are never reported.
             */
            private void notifyResult(boolean result, int errorCode) {
                if (this.binderRef != null) {
                    NetworkBinder binder = this.binderRef.get();
                    if (binder != null) {
                        synchronized (binder) {
                            if (binder.networkCallback == this) {
                                NetworkBinder.release(binder);
                            }
                        }
                    }
                }
                if (this.callback != null) {
                    if (result) {
                        this.callback.onBindNetworkSucceed();
                    } else {
                        this.callback.onBindNetworkFailed(errorCode);
                    }
                }
            }
        }

        public static NetworkBinder getInstance(Context context) {
            synchronized (NetworkBinder.class) {
                if (instance == null) {
                    instance = new NetworkBinder(context);
                }
            }
            return instance;
        }

        /**
         * Public access to the private unregisterCallback, used by notifyResult.
         */
        public static void release(NetworkBinder binder) {
            binder.unregisterCallback();
        }

        /**
         * Below API 21 reports 4, and without a ConnectivityManager reports 0. Otherwise it
         * requests a network with transport type 1, TRANSPORT_WIFI.
         */
        public synchronized void bindNetwork(HZICameraBindNetworkCallback callback) {
            if (Build.VERSION.SDK_INT < 21) {
                if (callback != null) {
                    callback.onBindNetworkFailed(4);
                }
            } else if (ensureConnectivityManager()) {
                NetworkRequest.Builder builder = new android.net.NetworkRequest.Builder();
                builder.addTransportType(1);
                if (this.networkCallback != null) {
                    // If the same non-null callback is already pending, it returns without a new
                    // request or notification. Any other pending request is unregistered without
                    // telling its caller. A null callback always replaces the pending one.
                    if (NetworkBindCallback.getCallback(this.networkCallback) == null || NetworkBindCallback.getCallback(this.networkCallback) != callback) {
                        unregisterCallback();
                    } else {
                        Log.w("NetworkManager", "Network callback already registered.");
                        return;
                    }
                }
                this.networkCallback = new NetworkBindCallback(this.appContext, callback, this);
                this.connectivityManager.requestNetwork(builder.build(), this.networkCallback);
            } else if (callback != null) {
                callback.onBindNetworkFailed(0);
            }
        }

        /**
         * Unregisters the pending request first, so a late onAvailable cannot bind again after the
         * unbind. Clearing the binding reports 1 if it fails and 0 if there is no
         * ConnectivityManager; the log line is skipped on that last path.
         */
        public void unbindNetwork(HZICameraUnbindNetworkCallback callback) {
            if (Build.VERSION.SDK_INT < 21) {
                if (callback != null) {
                    callback.onUnbindNetworkFailed(4);
                }
            } else {
                unregisterCallback();
                if (ensureConnectivityManager()) {
                    boolean result;
                    if (Build.VERSION.SDK_INT >= 23) {
                        result = this.connectivityManager.bindProcessToNetwork(null);
                    } else {
                        result = ConnectivityManager.setProcessDefaultNetwork(null);
                    }
                    if (callback != null) {
                        if (result) {
                            callback.onUnbindNetworkSucceed();
                        } else {
                            callback.onUnbindNetworkFailed(1);
                        }
                    }
                } else if (callback != null) {
                    callback.onUnbindNetworkFailed(0);
                    return;
                } else {
                    return;
                }
            }
            Log.w("NetworkManager", "Unbind camera network.");
        }

        /**
         * A null context leaves appContext null, so every later bind or unbind reports 0.
         */
        private NetworkBinder(Context context) {
            if (context != null) {
                this.appContext = context.getApplicationContext();
                ensureConnectivityManager();
            }
        }

        /**
         * networkCallback is cleared only when a ConnectivityManager exists; otherwise it is left
         * as it is.
         */
        private synchronized void unregisterCallback() {
            if (this.connectivityManager != null) {
                if (this.networkCallback != null) {
                    this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
                }
                this.networkCallback = null;
            }
        }

        /**
         * Fetches the ConnectivityManager lazily from appContext and reports whether one is
         * available.
         */
        private boolean ensureConnectivityManager() {
            if (this.appContext != null && this.connectivityManager == null) {
                this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService("connectivity");
            }
            if (this.connectivityManager != null) {
                return true;
            }
            return false;
        }
    }
}
