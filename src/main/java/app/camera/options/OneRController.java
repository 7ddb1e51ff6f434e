/*
 * Declares one camera model's fixed capabilities to the base controller and fetches all of its
 * options. The fetch starts three independent request chains at once: camera option keys, photo
 * options for each mode in SENSOR_MODES, and timelapse options for each mode in TIMELAPSE_MODES.
 * The chains share four flags: whichever chain finishes last reports success, and the first
 * failing chain reports its error.
 */
package app.camera.options;

import app.camera.util.CameraHelper;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.onecamera.Options;
import com.melsatra.onecamera.PhotoOptions;
import com.melsatra.onecamera.camerarequest.TimelapseOptionsInfo;
import com.melsatra.onestream.Gyro.GyroType;

import java.util.ArrayList;
import java.util.List;

public class OneRController extends BaseCameraController {

    /**
     * Photo options are requested in this array order, one mode per request, so this order is the
     * order of the calls to the camera.
     */
    public static final int[] SENSOR_MODES = {1, 6, 8, 3, 5, 7, 2, 4, 9, 12, 13, 17};
    public static final int[] TIMELAPSE_MODES = {1, 2};

    @Override
    public GyroType OooO0oO() {
        return GyroType.OneR;
    }

    @Override
    public List<String> OooOO0o() {
        return CameraHelper.getCameraOptionKeys();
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
        return true;
    }

    @Override
    public boolean OooOooO() {
        return true;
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

    // Fetches the camera options, the photo options of every mode in turn and the timelapse options;
    // reports 0 once all three are done, or only the first error.
    @Override
    public void OooO00o(final IFetchOptionsListener listener) {
        // One-element arrays are used because the anonymous callbacks can only capture effectively
        // final locals; the arrays let each callback set flags that all of them read.
        final boolean[] optionsDone = {false};
        final boolean[] photoDone = {false};
        final boolean[] timelapseDone = {false};
        final boolean[] failed = {false};

        // The three requests start back to back without waiting, so results may arrive in any
        // order, and each success path checks all three flags.
        OooO00o(CameraHelper.getCameraOptionKeys(), new OooOo00() {
            @Override
            public void OooO00o(int error, Options options) {
                if (error == 0) {
                    optionsDone[0] = true;
                    if (optionsDone[0] && photoDone[0] && timelapseDone[0] && listener != null) {
                        listener.onFetchOptionsResult(0);
                    }
                } else if (!failed[0]) {
                    failed[0] = true;
                    if (listener != null) {
                        listener.onFetchOptionsResult(error);
                    }
                }
            }
        });

        // Index into SENSOR_MODES; with 12 entries, the request for index 11 (mode 17) is the
        // last, and its success sets photoDone.
        final int[] photoModeIdx = {0};
        OooO00o(SENSOR_MODES[photoModeIdx[0]], CameraHelper.getPhotographyOptionNames(), new OooOo0() {
            @Override
            public void OooO00o(int error, PhotoOptions options) {
                if (error == 0) {
                    if (photoModeIdx[0] + 1 < SENSOR_MODES.length) {
                        photoModeIdx[0]++;
                        // Passing this reuses the same callback, so each mode is requested only
                        // after the previous one succeeded; an error ends the chain at that mode.
                        OneRController.this.OooO00o(SENSOR_MODES[photoModeIdx[0]], CameraHelper.getPhotographyOptionNames(), this);
                    } else {
                        photoDone[0] = true;
                        if (optionsDone[0] && photoDone[0] && timelapseDone[0] && listener != null) {
                            listener.onFetchOptionsResult(0);
                        }
                    }
                } else if (!failed[0]) {
                    failed[0] = true;
                    if (listener != null) {
                        listener.onFetchOptionsResult(error);
                    }
                }
            }
        });

        final int[] timelapseModeIdx = {0};
        // The same chaining is used for timelapse: mode 1 is requested first, then mode 2 only if
        // mode 1 returned 0.
        OooO00o(TIMELAPSE_MODES[timelapseModeIdx[0]], new OooOo0O() {
            @Override
            public void OooO00o(int error, TimelapseOptionsInfo options) {
                if (error == 0) {
                    if (timelapseModeIdx[0] + 1 < TIMELAPSE_MODES.length) {
                        timelapseModeIdx[0]++;
                        OneRController.this.OooO00o(TIMELAPSE_MODES[timelapseModeIdx[0]], this);
                    } else {
                        timelapseDone[0] = true;
                        if (optionsDone[0] && photoDone[0] && timelapseDone[0] && listener != null) {
                            listener.onFetchOptionsResult(0);
                        }
                    }
                } else if (!failed[0]) {
                    failed[0] = true;
                    if (listener != null) {
                        listener.onFetchOptionsResult(error);
                    }
                }
            }
        });
    }
}
