// Stand-in for com.garsario.sdk.core.render.lut.LutFilter (vendor media SDK, absent): a colour
// lookup table filter.
package com.garsario.sdk.core.render.lut;

public class LutFilter {
    public final String name;

    public LutFilter(String name) {
        this.name = name;
    }
}
