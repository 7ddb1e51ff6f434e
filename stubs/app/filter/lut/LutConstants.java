// Stand-in for app.filter.lut.LutConstants (vendor media SDK, absent).
package app.filter.lut;

public class LutConstants {
    private static final LutFilter DEFAULT = new LutFilter("LutOff");

    /** The "no LUT" filter. */
    public static LutFilter getDefault() {
        return DEFAULT;
    }
}
