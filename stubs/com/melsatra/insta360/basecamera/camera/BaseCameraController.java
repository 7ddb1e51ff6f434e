// Stand-in for com.melsatra.insta360.basecamera.camera.BaseCameraController (vendor camera SDK,
// absent): the base of the per-model options controllers. Obfuscated member names are kept as the
// callers write them. The option requests answer at once from the values held here (no device).
package com.melsatra.insta360.basecamera.camera;

import com.melsatra.camera.listener.ICameraPreviewListener;
import com.melsatra.insta360.basecamera.log.CameraLogger;
import com.melsatra.onecamera.MultiPhotoOptions;
import com.melsatra.onecamera.Options;
import com.melsatra.onecamera.PhotoOptions;
import com.melsatra.onecamera.camerarequest.TimelapseOptionsInfo;
import com.melsatra.onestream.Gyro.GyroType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseCameraController {
    public interface IFetchOptionsListener {
        void onFetchOptionsResult(int error);
    }

    /** Result of a multi-photo options request. */
    public interface OooOOO {
        void OooO00o(int errType, MultiPhotoOptions multiPhotoOptions);
    }

    /** Result of a sensor-mode request. */
    public interface OooOOO0 {
        void OooO0O0(int errType, int errCode);
    }

    /** Result of an SD card state request. */
    public interface OooOO0o {
        void OooO0Oo(int errType);
    }

    /** Result of a single-sensor setting request. */
    public interface OooOoO {
        void OooOO0o(int errType);
    }

    /** Result of a multi-video mode request. */
    public interface OooOoO0 {
        void OooOO0O(int errorCode);
    }

    /** Result of an options request. */
    public interface OooOo00 {
        void OooO00o(int errType, Options options);
    }

    /** Result of a photo options request. */
    public interface OooOo0 {
        void OooO00o(int errType, PhotoOptions photoOptions);
    }

    /** Result of a timelapse options request. */
    public interface OooOo0O {
        void OooO00o(int errType, TimelapseOptionsInfo timelapseOptionsInfo);
    }

    /** Listener of an authorization cancel. */
    public interface OooO0oo {
    }

    /** Settings of one sensor. */
    public static class SensorSettings {
        public int dimensionType;
        public boolean flowState;
        public int resolution;
        public int visionType;

        public void setDimensionType(int dimensionType) {
            this.dimensionType = dimensionType;
        }

        public void enableFlowState(boolean enabled) {
            this.flowState = enabled;
        }

        public void setResolution(int resolution) {
            this.resolution = resolution;
        }

        public void setVisionType(int visionType) {
            this.visionType = visionType;
        }
    }

    /** Settings per sensor id. */
    public static class SensorTable {
        private final Map<Integer, SensorSettings> sensors = new HashMap<>();

        public SensorSettings OooO0O0(int sensorId) {
            return sensors.computeIfAbsent(sensorId, id -> new SensorSettings());
        }
    }

    public static final CameraLogger OooooO0 = CameraLogger.getLogger(BaseCameraController.class);

    /** The camera this controller belongs to. */
    public BaseCamera OooO00o_3;
    /** Current options of the camera. */
    public Options OooO0O0_2 = new Options();
    public BaseCamera.ConnectType OooO0o0_2;
    /** Current sensor mode. */
    public int OooOo0;
    public BaseCamera.PreviewStatus OooOo0O = BaseCamera.PreviewStatus.IDLE;
    public SensorTable OooOOO0 = new SensorTable();
    /** Sensor-mode callbacks waiting per mode. */
    public Map<Integer, OooOOO0> OooOO0o = new HashMap<>();
    public ICameraPreviewListener OoooO0;
    public IBaseCameraChangedCallback OoooO;

    private final Map<Integer, PhotoOptions> photoOptions = new HashMap<>();
    private final Map<Integer, TimelapseOptionsInfo> timelapseOptions = new HashMap<>();
    private final Map<Integer, MultiPhotoOptions> multiPhotoOptions = new HashMap<>();
    private int sdCardState;

    public abstract GyroType OooO0oO();

    public abstract List<String> OooOO0o();

    public abstract List<String> OooOOO();

    public abstract int[] OooOOO0();

    public abstract boolean OooOoo();

    public abstract boolean OooOooO();

    public abstract boolean Oooo000();

    public abstract boolean Oooo00O();

    public abstract boolean OoooO0();

    /** Fetches every option this model has. */
    public abstract void OooO00o(IFetchOptionsListener listener);

    /** SD card state (0 = usable). */
    public int OooOO0() {
        return sdCardState;
    }

    /** Whether multi-video options are fetched: only when the model lists video modes. */
    public boolean OooOOo0() {
        return OooOOO0().length > 0;
    }

    /** Requests the options named by keys. */
    public void OooO00o(List<String> keys, OooOo00 callback) {
        OooO0O0_2.keys = keys;
        callback.OooO00o(0, OooO0O0_2);
    }

    /** Requests the photo options of one mode. */
    public void OooO00o(int mode, List<String> names, OooOo0 callback) {
        PhotoOptions options = photoOptions.computeIfAbsent(mode, m -> new PhotoOptions());
        options.mode = mode;
        options.names = names;
        callback.OooO00o(0, options);
    }

    /** Requests the timelapse options of one mode. */
    public void OooO00o(int mode, OooOo0O callback) {
        TimelapseOptionsInfo options = timelapseOptions.computeIfAbsent(mode, m -> new TimelapseOptionsInfo());
        options.mode = mode;
        callback.OooO00o(0, options);
    }

    /** Requests the multi-photo options of one mode under a sensor mode. */
    public void OooO00o(int mode, int sensorMode, List<String> names, OooOOO callback) {
        MultiPhotoOptions options = multiPhotoOptions.computeIfAbsent(mode, m -> new MultiPhotoOptions());
        options.mode = mode;
        options.sensorMode = sensorMode;
        options.names = names;
        callback.OooO00o(0, options);
    }
}
