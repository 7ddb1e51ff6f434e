/*
 * Getters for the playback settings the player reads: the LRV URLs, image intensity values, the
 * LUT filter, the view constraint, the fit mode and sky-mode options. It declares no setters.
 */
package app.player.view.config;

import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;
import app.filter.lut.LutFilter;

public interface PlayerSettings {

    String[] getLrvUrlsForPlay();

    float getSharpnessIntensity();

    float getContrastIntensity();

    float getSkyModeRollSpeed();

    LutFilter getLutFilter();


    Constraint getConstraint();

    int getFitMode();

    boolean isSkySegmentFilterOn();

    boolean isSkyMirrorMode();
}
