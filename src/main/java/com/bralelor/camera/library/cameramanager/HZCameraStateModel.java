/*
 * Holds the camera state read from a JSON reply. fromResponse fills every field from its own key,
 * with a fallback for each missing key. The nested enums map wire numbers to values and back, and
 * unknown numbers fall back to a default.
 */
package com.bralelor.camera.library.cameramanager;

import com.bralelor.camera.library.core.JsonResponse;

import org.json.JSONObject;

public class HZCameraStateModel {
    /**
     * These defaults apply only to objects built directly; fromResponse sets all six fields.
     */
    public boolean mAutoSwitchSignalChannel = false;
    public int mPromptToneVolume = 0;
    public boolean mPromptToneVolumeOn = true;
    public int mSignalChannel = 6;
    public HZTakePhotoDelayInterval mTakePhotoDelayInterval = HZTakePhotoDelayInterval.kDelaySec3;
    public HZTakingPhotoMode mTakingPhotoMode = HZTakingPhotoMode.kNormal;

    public enum HZTakePhotoDelayInterval {
        kDelaySec3(3),
        kDelaySec5(5),
        kDelaySec10(10);
        
        private final int mValue;

        private HZTakePhotoDelayInterval(int v) {
            this.mValue = v;
        }

        public int getValue() {
            return this.mValue;
        }

        /**
         * Unknown numbers fall back to kDelaySec3; for example, 7 gives kDelaySec3.
         */
        public static HZTakePhotoDelayInterval intervalForValue(int v) {
            if (v == kDelaySec3.getValue()) {
                return kDelaySec3;
            }
            if (v == kDelaySec5.getValue()) {
                return kDelaySec5;
            }
            if (v == kDelaySec10.getValue()) {
                return kDelaySec10;
            }
            return kDelaySec3;
        }
    }

    public enum HZTakingPhotoMode {
        kNormal(1),
        kBLC(2);
        
        private final int mValue;

        private HZTakingPhotoMode(int v) {
            this.mValue = v;
        }

        public int getValue() {
            return this.mValue;
        }

        /**
         * Only 2 maps to kBLC; 0, 3 or any other value gives kNormal.
         */
        public static HZTakingPhotoMode modeForValue(int v) {
            return v == kBLC.getValue() ? kBLC : kNormal;
        }
    }

    /**
     * Returns null when the response or its jsonObject is null.
     */
    public static HZCameraStateModel fromResponse(JsonResponse response) {
        if (response == null || response.jsonObject == null) {
            return null;
        }
        HZCameraStateModel m = new HZCameraStateModel();
        JSONObject config = response.jsonObject;
        // A missing keyTime falls back to 3, which is kDelaySec3.
        m.mTakePhotoDelayInterval = HZTakePhotoDelayInterval.intervalForValue(config.optInt("keyTime", 3));
        // The raw volume is stored, and the on flag is true only when it is above 0. A missing key
        // gives 0 and off, even though the field default is on.
        m.mPromptToneVolumeOn = (m.mPromptToneVolume = config.optInt("audioVolume", 0)) > 0;
        // channel 0 means the camera picks the signal channel itself
        m.mAutoSwitchSignalChannel = (m.mSignalChannel = config.optInt("wifiChannel", 0)) == 0;
        // A missing takePhotoType falls back to 1, which is kNormal.
        m.mTakingPhotoMode = HZTakingPhotoMode.modeForValue(config.optInt("takePhotoType", HZTakingPhotoMode.kNormal.getValue()));
        return m;
    }
}
