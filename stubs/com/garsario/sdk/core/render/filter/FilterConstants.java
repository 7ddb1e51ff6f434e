// Stand-in for com.garsario.sdk.core.render.filter.FilterConstants (vendor media SDK, absent).
package com.garsario.sdk.core.render.filter;

public class FilterConstants {
    private static final FilterType DEFAULT = new FilterType("Original");

    /** The "no style" filter. */
    public static FilterType getDefault() {
        return DEFAULT;
    }
}
