// Stand-in for app.media.sdk.core.asset.ShootMode (vendor media SDK, absent): the camera's shoot
// modes by number; a mode's ordinal is its number (the callers switch on ordinal()). Their names
// are not known here.
package app.media.sdk.core.asset;

public enum ShootMode {
    MODE_0, MODE_1, MODE_2, MODE_3, MODE_4, MODE_5, MODE_6, MODE_7, MODE_8,
    MODE_9, MODE_10, MODE_11, MODE_12, MODE_13, MODE_14, MODE_15, MODE_16, MODE_17;

    /** The mode with this number, null for an unknown number. */
    public static ShootMode fromValue(int value) {
        ShootMode[] modes = values();
        return value >= 0 && value < modes.length ? modes[value] : null;
    }
}
