// Stand-in for mediasdk.shared.core.module.player.settings.capture.params.PanoSettings (vendor
// media SDK, absent): the panorama part of capture settings.
package mediasdk.shared.core.module.player.settings.capture.params;

public interface PanoSettings {
}
