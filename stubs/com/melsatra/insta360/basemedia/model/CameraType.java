// Stand-in for com.melsatra.insta360.basemedia.model.CameraType (vendor media SDK, absent): camera
// models, looked up by the type string a file records.
package com.melsatra.insta360.basemedia.model;

public enum CameraType {
    AKIKO,
    ONERS,
    ONEX,
    ONEX2,
    GO2,
    DRONE,
    UNKNOWN;

    /** The type string; here the constant's own name. */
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
