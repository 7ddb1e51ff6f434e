// Stand-in for app.filter.underwater.ColorRestorationModel (vendor media SDK, absent): an
// underwater colour restoration model.
package app.filter.underwater;

public class ColorRestorationModel {
    public final String name;

    public ColorRestorationModel(String name) {
        this.name = name;
    }
}
