// Stand-in for app.filter.style.FilterType (vendor media SDK, absent): a style filter with its LUT
// data and the LUT's dimension.
package app.filter.style;

public class FilterType {
    public final String name;
    public byte[] lutData;
    public Integer lutDimension;

    public FilterType(String name) {
        this.name = name;
    }
}
