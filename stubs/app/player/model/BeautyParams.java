// Stand-in for app.player.model.BeautyParams (vendor media SDK, absent): face beauty settings.
package app.player.model;

public class BeautyParams {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
