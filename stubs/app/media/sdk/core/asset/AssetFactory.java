// Stand-in for app.media.sdk.core.asset.AssetFactory (vendor media SDK, absent): makes the asset
// for a path or URL.
package app.media.sdk.core.asset;

import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.graphicpath.render.source.ImageAsset;

public class AssetFactory {
    /** Parse options of a plain asset. */
    public static int getDefaultOptions() {
        return 1;
    }

    public static boolean isRemoteUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static Asset createRemoteAsset(String url) {
        return new RemoteAsset(url, getDefaultOptions());
    }

    /** An ImageAsset for a JPEG or PNG file, a plain Asset otherwise. */
    public static Asset createAsset(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")) {
            return new ImageAsset(path);
        }
        return new Asset(path);
    }
}
