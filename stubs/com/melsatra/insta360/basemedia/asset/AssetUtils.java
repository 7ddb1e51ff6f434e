// Stand-in for com.melsatra.insta360.basemedia.asset.AssetUtils (vendor media SDK, absent): what
// a parsed asset says about its file.
package com.melsatra.insta360.basemedia.asset;

import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.graphicpath.render.source.ImageAsset;

public class AssetUtils {
    public static long getFileSize(Asset asset) {
        return asset == null ? 0 : asset.getFileSize();
    }

    public static long getCreationTime(Asset asset) {
        return asset == null ? 0 : asset.getCreationTime();
    }

    public static boolean isSelfie(ImageAsset asset) {
        return asset.getAssetInfo().isSelfie;
    }

    public static String getCameraType(ImageAsset asset) {
        return asset.getCameraType();
    }
}
