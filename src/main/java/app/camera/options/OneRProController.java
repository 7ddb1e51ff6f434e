/*
 * Declares another camera model's fixed capabilities and fetches its options through three
 * parallel request chains: camera option keys, photo options mode by mode through SENSOR_MODES,
 * and timelapse options for modes 1 then 2. Shared flags let the last chain to finish report 0 and
 * the first failure report its error. It differs from OneRController in its longer mode list and
 * in OoooO0 returning true.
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

public class OneRProController extends BaseCameraController {

    /**
     * Fourteen modes, ending with 18 and 21; each mode costs one sequential request, so the photo
     * chain makes 14 calls before photoDone can be set.
     */
    public static final int[] SENSOR_MODES = {1, 6, 8, 3, 5, 7, 2, 4, 9, 12, 13, 17, 18, 21};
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
        return new ArrayList();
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

    /**
     * Returns true here where OneRController returns false; the other boolean overrides match that
     * class.
     */
    @Override
    public boolean OoooO0() {
        return true;
    }

    // Fetches the camera options, the photo options of every mode in turn and the timelapse options;
    // reports 0 once all three are done, or only the first error.
    @Override
    public void OooO00o(final BaseCameraController.IFetchOptionsListener listener) {
        // Arrays rather than plain booleans, so that the three anonymous callbacks can all write
        // this shared state.
        final boolean[] optionsDone = new boolean[]{false};
        final boolean[] photoDone = new boolean[]{false};
        final boolean[] timelapseDone = new boolean[]{false};
        final boolean[] failed = new boolean[]{false};
        // This request is sent without waiting on the others, so its result may arrive before,
        // between or after the photo and timelapse results.
        OooO00o(CameraHelper.getCameraOptionKeys(), new BaseCameraController.OooOo00() {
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
        final int[] photoModeIdx = new int[]{0};
        OooO00o(SENSOR_MODES[photoModeIdx[0]], CameraHelper.getPhotographyOptionNames(), new BaseCameraController.OooOo0() {
            @Override
            public void OooO00o(int error, PhotoOptions options) {
                // The failed flag keeps a second error, from this chain or another, from reaching
                // the listener; this chain also stops here, so photoDone stays false and 0 is
                // never reported.
                if (error != 0) {
                    if (!failed[0]) {
                        failed[0] = true;
                        if (listener != null) {
                            listener.onFetchOptionsResult(error);
                        }
                    }
                } else if (photoModeIdx[0] + 1 < SENSOR_MODES.length) {
                    // Advance, then request the next mode with the same callback; for example,
                    // after index 12 (mode 18) succeeds, index 13 (mode 21) is requested, and its
                    // success sets photoDone.
                    photoModeIdx[0] = photoModeIdx[0] + 1;
                    OneRProController.this.OooO00o(SENSOR_MODES[photoModeIdx[0]], CameraHelper.getPhotographyOptionNames(), this);
                } else {
                    photoDone[0] = true;
                    if (optionsDone[0] && photoDone[0] && timelapseDone[0] && listener != null) {
                        listener.onFetchOptionsResult(0);
                    }
                }
            }
        });
        final int[] timelapseModeIdx = new int[]{0};
        // There are two timelapse modes, and mode 2 is requested only after mode 1 returns 0.
        OooO00o(TIMELAPSE_MODES[timelapseModeIdx[0]], new BaseCameraController.OooOo0O() {
            @Override
            public void OooO00o(int error, TimelapseOptionsInfo options) {
                if (error != 0) {
                    if (!failed[0]) {
                        failed[0] = true;
                        if (listener != null) {
                            listener.onFetchOptionsResult(error);
                        }
                    }
                } else if (timelapseModeIdx[0] + 1 < TIMELAPSE_MODES.length) {
                    timelapseModeIdx[0] = timelapseModeIdx[0] + 1;
                    OneRProController.this.OooO00o(TIMELAPSE_MODES[timelapseModeIdx[0]], this);
                } else {
                    timelapseDone[0] = true;
                    // Only the chain whose flag completes the set sees all three flags true, so
                    // that chain is the one that reports success.
                    if (optionsDone[0] && photoDone[0] && timelapseDone[0] && listener != null) {
                        listener.onFetchOptionsResult(0);
                    }
                }
            }
        });
    }
}
