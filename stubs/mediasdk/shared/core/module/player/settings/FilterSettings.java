// Stand-in for mediasdk.shared.core.module.player.settings.FilterSettings (vendor media SDK,
// absent): the filter part of player settings.
package mediasdk.shared.core.module.player.settings;

public interface FilterSettings {
}
