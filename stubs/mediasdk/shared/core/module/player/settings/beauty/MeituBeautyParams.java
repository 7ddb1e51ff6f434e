// Stand-in for mediasdk.shared.core.module.player.settings.beauty.MeituBeautyParams (vendor media
// SDK, absent): beauty settings, a kind of app.player.model.BeautyParams.
package mediasdk.shared.core.module.player.settings.beauty;

import app.player.model.BeautyParams;

public class MeituBeautyParams extends BeautyParams {
}
