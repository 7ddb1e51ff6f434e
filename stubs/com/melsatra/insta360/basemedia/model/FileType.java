// Stand-in for com.melsatra.insta360.basemedia.model.FileType (vendor media SDK, absent). Callers
// switch on ordinal() (2 = VR360, 3 = FISH_EYE, 4 = WIDE_ANGLE), so the order is kept that way.
package com.melsatra.insta360.basemedia.model;

public enum FileType {
    UNKNOWN,
    UNPANORAMA,
    VR360,
    FISH_EYE,
    WIDE_ANGLE
}
