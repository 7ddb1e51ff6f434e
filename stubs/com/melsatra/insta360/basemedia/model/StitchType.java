// Stand-in for com.melsatra.insta360.basemedia.model.StitchType (vendor media SDK, absent): stitch
// type ids.
package com.melsatra.insta360.basemedia.model;

public class StitchType {
    public static final int STITCH_TYPE_NORMAL = 0;
    public static final int STITCH_TYPE_OPTICAL_FLOW = 1;
}
