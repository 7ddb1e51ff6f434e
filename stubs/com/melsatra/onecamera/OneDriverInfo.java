// Stand-in for com.melsatra.onecamera.OneDriverInfo (vendor camera SDK, absent): the option names
// of the camera driver, read by reflection (every String constant of a nested class is one name).
package com.melsatra.onecamera;

public class OneDriverInfo {
    public static class PhotographyOptions {
        public static final String EXPOSURE_BIAS = "exposure_bias";
        public static final String WHITE_BALANCE = "white_balance";
        public static final String ISO = "iso";
        public static final String SHUTTER_SPEED = "shutter_speed";
    }

    public static class MultiVideoOptions {
        public static final String RESOLUTION = "resolution";
        public static final String BITRATE = "bitrate";
    }
}
