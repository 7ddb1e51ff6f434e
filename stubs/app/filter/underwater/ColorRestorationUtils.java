// Stand-in for app.filter.underwater.ColorRestorationUtils (vendor media SDK, absent).
package app.filter.underwater;

public class ColorRestorationUtils {
    private static final ColorRestorationModel DEFAULT = new ColorRestorationModel("off");

    /** The "no restoration" model. */
    public static ColorRestorationModel getDefault() {
        return DEFAULT;
    }
}
