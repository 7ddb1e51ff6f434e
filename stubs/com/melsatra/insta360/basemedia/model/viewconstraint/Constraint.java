// Stand-in for com.melsatra.insta360.basemedia.model.viewconstraint.Constraint (vendor media SDK,
// absent): the default view of a player.
package com.melsatra.insta360.basemedia.model.viewconstraint;

public class Constraint {
    private final float defaultFov;
    private final float defaultDistance;
    private final int povMode;

    public Constraint(float defaultFov, float defaultDistance, int povMode) {
        this.defaultFov = defaultFov;
        this.defaultDistance = defaultDistance;
        this.povMode = povMode;
    }

    public float getDefaultFov() {
        return defaultFov;
    }

    public float getDefaultDistance() {
        return defaultDistance;
    }

    public int getPovMode() {
        return povMode;
    }
}
