/*
 * Maps camera models to the prefix each model puts at the start of its Wi-Fi network name, in both
 * directions: a camera type string or a network name gives a prefix, and a prefix gives back its
 * type string. Lookups from a type go through CameraType.getForType, and any lookup that finds no
 * model falls back to UNKNOWN_PREFIX.
 */
package com.melsatra.insta360.basecamera.camera;

public enum CameraWifiPrefix {
    AKIKO_PREFIX("ONE R "),
    ONERS_PREFIX("ONE RS "),
    ONEX_PREFIX("ONE X "),
    ONEX2_PREFIX("ONE X2 "),
    GO2_PREFIX("GO2 "),
    DRONE_PREFIX("Sphere "),
    UNKNOWN_PREFIX("");

    /**
     * The trailing space in each prefix keeps one model from matching another, so the order of
     * checks in getCameraWifiPrefixByName does not change the result.
     */
    public final String prefix;

    CameraWifiPrefix(String prefix) {
        this.prefix = prefix;
    }

    public static CameraWifiPrefix getCameraWifiPrefixByCameraType(String type) {
        switch (CameraType.getForType(type)) {
            case AKIKO:
                return AKIKO_PREFIX;
            case ONERS:
                return ONERS_PREFIX;
            case ONEX:
                return ONEX_PREFIX;
            case ONEX2:
                return ONEX2_PREFIX;
            case GO2:
                return GO2_PREFIX;
            case DRONE:
                return DRONE_PREFIX;
            default:
                return UNKNOWN_PREFIX;
        }
    }

    public static CameraWifiPrefix getCameraWifiPrefixByName(String name) {
        // A null name skips every check and yields UNKNOWN_PREFIX.
        if (name != null) {
            // Both the name and each prefix are upper-cased, so matching ignores case; for example
            // "one rs 1234" becomes "ONE RS 1234", fails "ONE R " at the sixth character, and
            // matches ONERS_PREFIX.
            name = name.toUpperCase();
            if (name.startsWith(AKIKO_PREFIX.prefix.toUpperCase())) {
                return AKIKO_PREFIX;
            } else if (name.startsWith(ONERS_PREFIX.prefix.toUpperCase())) {
                return ONERS_PREFIX;
            } else if (name.startsWith(ONEX_PREFIX.prefix.toUpperCase())) {
                return ONEX_PREFIX;
            } else if (name.startsWith(ONEX2_PREFIX.prefix.toUpperCase())) {
                return ONEX2_PREFIX;
            } else if (name.startsWith(GO2_PREFIX.prefix.toUpperCase())) {
                return GO2_PREFIX;
            } else if (name.startsWith(DRONE_PREFIX.prefix.toUpperCase())) {
                return DRONE_PREFIX;
            }
        }
        return UNKNOWN_PREFIX;
    }

    public String getCameraType() {
        switch (this) {
            case AKIKO_PREFIX:
                return CameraType.AKIKO.type;
            case ONERS_PREFIX:
                return CameraType.ONERS.type;
            case ONEX_PREFIX:
                return CameraType.ONEX.type;
            case ONEX2_PREFIX:
                return CameraType.ONEX2.type;
            case GO2_PREFIX:
                return CameraType.GO2.type;
            case DRONE_PREFIX:
                return CameraType.DRONE.type;
        }
        // Reached only by UNKNOWN_PREFIX, because every other constant returns inside the switch.
        return "";
    }
}
