// Stand-in for app.filter.lut.LutFilter (vendor media SDK, absent): a colour lookup table filter.
package app.filter.lut;

public class LutFilter {
    public final String name;

    public LutFilter(String name) {
        this.name = name;
    }
}
