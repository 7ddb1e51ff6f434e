// Stand-in for mediasdk.shared.core.module.player.settings.capture.params.ConstraintSettings
// (vendor media SDK, absent).
package mediasdk.shared.core.module.player.settings.capture.params;

public interface ConstraintSettings {
    void setConstraintRatio(int[] constraintRatio);

    void setScreenRatio(int[] screenRatio);
}
