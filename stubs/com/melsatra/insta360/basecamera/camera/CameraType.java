// Stand-in for com.melsatra.insta360.basecamera.camera.CameraType (vendor camera SDK, absent):
// camera models, looked up by the type string a camera reports.
package com.melsatra.insta360.basecamera.camera;

public enum CameraType {
    NANOS,
    AKIKO,
    ONERS,
    ONEX,
    ONEX2,
    GO2,
    DRONE,
    UNKNOWN;

    /** The type string a camera reports; here the constant's own name. */
    public final String type = name();

    public static CameraType getForType(String type) {
        for (CameraType t : values()) {
            if (t != UNKNOWN && t.type.equalsIgnoreCase(type)) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
