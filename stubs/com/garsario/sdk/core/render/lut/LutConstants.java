// Stand-in for com.garsario.sdk.core.render.lut.LutConstants (vendor media SDK, absent).
package com.garsario.sdk.core.render.lut;

public class LutConstants {
    private static final LutFilter DEFAULT = new LutFilter("LutOff");

    /** The "no LUT" filter. */
    public static LutFilter getDefault() {
        return DEFAULT;
    }
}
