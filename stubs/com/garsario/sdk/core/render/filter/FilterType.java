// Stand-in for com.garsario.sdk.core.render.filter.FilterType (vendor media SDK, absent): a style
// filter.
package com.garsario.sdk.core.render.filter;

public class FilterType {
    public final String name;

    public FilterType(String name) {
        this.name = name;
    }
}
