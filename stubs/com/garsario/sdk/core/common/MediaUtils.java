// Stand-in for com.garsario.sdk.core.common.MediaUtils (vendor media SDK, absent).
package com.garsario.sdk.core.common;

import com.melsatra.insbase.joml.Quaternionf;
import com.melsatra.graphicpath.render.source.ImageAsset;

public class MediaUtils {
    public static ImageAsset createImageAsset(String path) {
        return new ImageAsset(path);
    }

    /** Keeps a device orientation quaternion normalised (w >= 0, unit length). */
    public static void adjustOrientation(Quaternionf q) {
        float len = (float) Math.sqrt(q.x * q.x + q.y * q.y + q.z * q.z + q.w * q.w);
        if (len == 0f) {
            q.x = q.y = q.z = 0f;
            q.w = 1f;
            return;
        }
        float s = (q.w < 0 ? -1f : 1f) / len;
        q.x *= s;
        q.y *= s;
        q.z *= s;
        q.w *= s;
    }
}
