// Stand-in for the Insta-style camera SDK camera manager (vendor SDK not served): a plain camera on
// Wi-Fi. Its HTTP (OSC) address comes from the system property "capture.insta.host" (host[:port]),
// by default the camera's own address; the preview stream is a pipeline the player view reads;
// firmware goes to the camera as one POST of the file. 肌緭 (main-thread handler) and 刻槒唱镧詴
// (the registered callbacks) carry the names the SDK's own glue code uses.
package com.melsatra.sdkcamera.camera;

import android.os.Handler;
import android.os.Looper;
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback;
import com.melsatra.sdkcamera.camera.callback.IPreviewStatusListener;
import com.melsatra.sdkcamera.camera.resolution.PreviewStreamResolution;
import com.melsatra.sdkcamera.upgrade.FwUpgradeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public class InstaCameraManager {
    public static final int CONNECT_TYPE_NONE = -1;
    public static final int CONNECT_TYPE_WIFI = 2;

    private static InstaCameraManager instance;
    public final Handler 肌緭 = new Handler(Looper.getMainLooper());
    public final List<ICameraChangedCallback> 刻槒唱镧詴 = new CopyOnWriteArrayList<>();
    private final Handler handler = 肌緭;
    private final List<ICameraChangedCallback> callbacks = 刻槒唱镧詴;
    private volatile int batteryLevel = 0;
    private volatile long storageFree = 0;
    private volatile long storageTotal = 0;
    private volatile Thread upgrade;
    private IPreviewStatusListener previewListener;
    private PreviewStreamResolution previewResolution;
    private Object pipeline;
    private int connectType = CONNECT_TYPE_NONE;
    private boolean streamEncode = false;

    public static synchronized InstaCameraManager getInstance() {
        if (instance == null) {
            instance = new InstaCameraManager();
        }
        return instance;
    }

    public String getCameraHttpPrefix() {
        return "http://" + System.getProperty("capture.insta.host", "192.168.42.1");
    }

    public void registerCameraChangedCallback(ICameraChangedCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCameraChangedCallback(ICameraChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Connects when the camera answers /osc/info at its HTTP address. */
    public void openCamera(int type) {
        // The type is only recorded here: this stub always probes the camera over HTTP on Wi-Fi,
        // whereas the real manager opens the camera over the connection type it is given.
        new Thread(() -> {
            boolean ok;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(getCameraHttpPrefix() + "/osc/info").openConnection();
                c.setConnectTimeout(3000);
                c.setReadTimeout(3000);
                ok = c.getResponseCode() == 200;
                c.disconnect();
                if (ok) readOptions();
            } catch (Exception e) {
                ok = false;
            }
            final boolean connected = ok;
            handler.post(() -> {
                connectType = connected ? type : CONNECT_TYPE_NONE;
                for (ICameraChangedCallback cb : callbacks) {
                    if (connected) cb.onCameraStatusChanged(true);
                    else cb.onCameraConnectError(-1);
                }
            });
        }, "InstaOpenCamera").start();
    }

    /** Battery and storage, as the camera reports them in camera.getOptions. */
    private void readOptions() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(getCameraHttpPrefix() + "/osc/commands/execute").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("{\"name\":\"camera.getOptions\",\"parameters\":{\"optionNames\":[\"_batteryCapacity\",\"totalSpace\",\"remainingSpace\"]}}"
                .getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() == 200) {
            JSONObject o = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("results").getJSONObject("options");
            batteryLevel = o.getJSONObject("_batteryCapacity").optInt("powerLevel");
            storageTotal = o.optLong("totalSpace");
            storageFree = o.optLong("remainingSpace");
        }
        c.disconnect();
    }

    public boolean isSdCardEnabled() {
        return storageTotal > 0;
    }

    public long getCameraStorageFreeSpace() {
        return storageFree;
    }

    public long getCameraStorageTotalSpace() {
        return storageTotal;
    }

    public int getCameraCurrentBatteryLevel() {
        return batteryLevel;
    }

    public boolean isCameraCharging() {
        // Always false in this stub, unlike the real manager, which reports whether the connected
        // camera is charging.
        return false;
    }

    /** POSTs the firmware file to the camera; progress is the part sent, 0 to 1, on the main thread. */
    public void upgradeFirmware(String path, FwUpgradeListener listener) {
        upgrade = new Thread(() -> {
            int code;
            String message = "";
            try {
                File file = new File(path);
                HttpURLConnection c = (HttpURLConnection) new URL(getCameraHttpPrefix() + "/osc/firmware").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(file.length());
                c.setRequestProperty("Content-Type", "application/octet-stream");
                try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                    byte[] buf = new byte[8192];
                    long sent = 0;
                    for (int r; (r = in.read(buf)) != -1; ) {
                        if (Thread.currentThread().isInterrupted()) {
                            handler.post(listener::onUpgradeCancel);
                            return;
                        }
                        out.write(buf, 0, r);
                        sent += r;
                        final double progress = (double) sent / file.length();
                        handler.post(() -> listener.onUpgradeProgress(progress));
                    }
                }
                code = c.getResponseCode();
                message = c.getResponseMessage();
                c.disconnect();
            } catch (Exception e) {
                code = -1;
                message = String.valueOf(e.getMessage());
            }
            final int result = code;
            final String text = message;
            handler.post(() -> {
                if (result == 200) listener.onUpgradeSuccess();
                else listener.onUpgradeFail(result, text);
            });
        }, "InstaFirmwareUpgrade");
        upgrade.start();
    }

    public void cancelFirmwareUpgrade() {
        Thread t = upgrade;
        if (t != null) t.interrupt();
    }

    public void closeCamera() {
        closePreviewStream();
        if (connectType != CONNECT_TYPE_NONE) {
            connectType = CONNECT_TYPE_NONE;
            for (ICameraChangedCallback cb : callbacks) cb.onCameraStatusChanged(false);
        }
    }

    public void setPreviewStatusChangedListener(IPreviewStatusListener listener) {
        previewListener = listener;
    }

    /** Opening then opened on the main thread; an error when no camera is connected. */
    public void startPreviewStream(PreviewStreamResolution resolution) {
        // This stub streams nothing: it reports opening and then opened at once, while the real
        // manager starts the camera's preview stream before reporting it opened.
        final IPreviewStatusListener listener = previewListener;
        handler.post(() -> {
            if (listener == null) return;
            if (connectType == CONNECT_TYPE_NONE) {
                listener.onError();
                return;
            }
            previewResolution = resolution;
            listener.onOpening();
            listener.onOpened();
        });
    }

    public void closePreviewStream() {
        if (previewResolution != null) {
            previewResolution = null;
            if (previewListener != null) previewListener.onIdle();
        }
    }

    public void setStreamEncode() {
        streamEncode = true;
    }

    public void setPipeline(Object pipeline) {
        this.pipeline = pipeline;
    }

    public String getCameraType() {
        // A fixed model name whenever connected, unlike the real manager, which gives the type of
        // the camera actually connected.
        return connectType == CONNECT_TYPE_NONE ? "" : "Insta360 ONE X2";
    }

    public String getMediaOffset() {
        // A fixed offset string whenever connected, unlike the real manager, which takes the
        // offset from the connected camera.
        return connectType == CONNECT_TYPE_NONE ? "" : "2_720_720_720_0_0_0_1440_720_720_0_0_0";
    }

    public boolean isCameraSelfie() {
        // Always false in this stub, unlike the real manager, which reports the connected camera's
        // selfie state.
        return false;
    }
}
