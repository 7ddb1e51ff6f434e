// Stand-in for com.melsatra.graphicpath.render.util.GPUCapability (vendor render SDK, absent):
// GPU limits by query id. This JVM has no GPU render environment, so every limit is 0.
package com.melsatra.graphicpath.render.util;

public class GPUCapability {
    public static int queryGPULimit(int query) {
        return 0;
    }
}
