// Stand-in for app.filter.style.FilterConstants (vendor media SDK, absent).
package app.filter.style;

public class FilterConstants {
    private static final FilterType DEFAULT = new FilterType("Original");

    /** The "no style" filter. */
    public static FilterType getDefault() {
        return DEFAULT;
    }
}
