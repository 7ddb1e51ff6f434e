// Stand-in for com.melsatra.algorithm.BlenderInfo (vendor algorithm SDK, absent).
package com.melsatra.algorithm;

public class BlenderInfo {
    /** Whether the two fisheye images sit in one file or in two. */
    public enum FisheyeArrangement { CONNECTED, SEPERATED }
}
