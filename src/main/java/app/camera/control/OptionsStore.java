/*
 * Holds option objects per mode: a string-keyed map of ModeEntry, each with a mode number and an
 * OptionsBundle of per-mode photo, multi-photo and timelapse options plus free-form extras.
 */
package app.camera.control;

import com.melsatra.onecamera.MultiPhotoOptions;
import com.melsatra.onecamera.PhotoOptions;
import com.melsatra.onecamera.camerarequest.TimelapseOptionsInfo;

import java.util.HashMap;

public class OptionsStore {
    public HashMap<String, ModeEntry> entries = new HashMap<>();
    public static OptionsStore INSTANCE;

    /**
     * These inner classes are not static, so each ModeEntry and OptionsBundle needs an enclosing
     * OptionsStore instance.
     */
    public class ModeEntry {
        public int mode = 0;
        public OptionsBundle options = new OptionsBundle();
    }

    public class OptionsBundle {
        public HashMap<Integer, PhotoOptions> photoOptions = new HashMap<>();
        public HashMap<Integer, MultiPhotoOptions> multiPhotoOptions = new HashMap<>();
        public HashMap<Integer, TimelapseOptionsInfo> timelapseOptions = new HashMap<>();
        public HashMap<String, Object> extras = new HashMap<>();

        public PhotoOptions getPhotoOptions(int mode) {
            // The int is boxed to Integer to match the key type; a mode with nothing stored yields
            // null.
            return this.photoOptions.get(mode);
        }

        public MultiPhotoOptions getMultiPhotoOptions(int mode) {
            return this.multiPhotoOptions.get(mode);
        }
    }
}
