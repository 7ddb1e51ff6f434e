// Stand-in for the Insta-style camera SDK camera manager (vendor SDK not served): a plain camera on
// Wi-Fi. Its HTTP (OSC) address comes from the system property "capture.insta.host" (host[:port]),
// by default the camera's own address; the preview stream is a pipeline the player view reads.
package com.melsatra.sdkcamera.camera;

import android.os.Handler;
import android.os.Looper;
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback;
import com.melsatra.sdkcamera.camera.callback.IPreviewStatusListener;
import com.melsatra.sdkcamera.camera.resolution.PreviewStreamResolution;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InstaCameraManager {
    public static final int CONNECT_TYPE_NONE = -1;
    public static final int CONNECT_TYPE_WIFI = 2;

    private static InstaCameraManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ICameraChangedCallback> callbacks = new CopyOnWriteArrayList<>();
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
        new Thread(() -> {
            boolean ok;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(getCameraHttpPrefix() + "/osc/info").openConnection();
                c.setConnectTimeout(3000);
                c.setReadTimeout(3000);
                ok = c.getResponseCode() == 200;
                c.disconnect();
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

    public void closeCamera() {
        closePreviewStream();
        if (connectType != CONNECT_TYPE_NONE) {
            connectType = CONNECT_TYPE_NONE;
            for (ICameraChangedCallback cb : callbacks) cb.onCameraStatusChanged(false);
        }
    }

    public int getCameraConnectedType() {
        return connectType;
    }

    public void setPreviewStatusChangedListener(IPreviewStatusListener listener) {
        previewListener = listener;
    }

    /** Opening then opened on the main thread; an error when no camera is connected. */
    public void startPreviewStream(PreviewStreamResolution resolution) {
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

    public PreviewStreamResolution getPreviewResolution() {
        return previewResolution;
    }

    public void setStreamEncode() {
        streamEncode = true;
    }

    public void setPipeline(Object pipeline) {
        this.pipeline = pipeline;
    }

    public Object getPipeline() {
        return pipeline;
    }

    public String getCameraType() {
        return connectType == CONNECT_TYPE_NONE ? "" : "Insta360 ONE X2";
    }

    public String getMediaOffset() {
        return connectType == CONNECT_TYPE_NONE ? "" : "2_720_720_720_0_0_0_1440_720_720_0_0_0";
    }

    public boolean isCameraSelfie() {
        return false;
    }
}
