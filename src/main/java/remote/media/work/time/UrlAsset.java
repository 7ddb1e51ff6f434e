/*
 * Pairs a url with its Asset, building and parsing the asset when none is supplied. It also places
 * such pairs in an array slot chosen by the shooting mode. The static helpers may return a new
 * array, so callers must keep the returned reference.
 */
package remote.media.work.time;

import app.media.sdk.core.asset.AssetFactory;
import app.media.sdk.core.asset.ShootMode;

import com.melsatra.graphicpath.render.source.Asset;

import java.util.Arrays;

public class UrlAsset {
    public String url;
    public Asset asset;

    public UrlAsset(String url, Asset asset) {
        this.url = url;
        this.asset = asset;

        // A null asset is replaced by one built from the url. A supplied asset is kept and is not
        // parsed here.
        if (null == asset) {
            this.asset = createAsset(url);
        }
    }

    public final Asset createAsset(String url) {
        Asset asset;
        if (AssetFactory.isRemoteUrl(url)) {
            asset = AssetFactory.createRemoteAsset(url);
        } else {
            asset = AssetFactory.createAsset(url);
        }
        // Parsing with argument 1 happens before return, so a created asset arrives already
        // parsed.
        asset.parse(1);
        return asset;
    }

    public static UrlAsset[] ensureCapacity(UrlAsset[] assets, int number) {
        // Grows the array so that index number is valid, padding with nulls. Example: length 2
        // with number 3 becomes length 4, while length 5 is returned unchanged.
        if (assets.length < number + 1) {
            assets = Arrays.copyOf(assets, number + 1);
        }
        return assets;
    }

    public static UrlAsset[] assignSlot(int cameraType, UrlAsset[] assets, UrlAsset value, String videoIndex, int photoIndex) {
        ShootMode mode = ShootMode.fromValue(cameraType);
        // A camera type with no matching ShootMode places the value at photoIndex.
        if (mode == null) {
            assets = ensureCapacity(assets, photoIndex);
            if (photoIndex < assets.length) {
                assets[photoIndex] = value;
            }
            return assets;
        }

        // The first group of ordinals picks the slot from videoIndex: 00 goes to 0, 10 to 1, 01 to
        // 2 and 11 to 3. Any other text leaves the array untouched.
        switch (mode.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 6:
            case 8:
            case 9:
            case 11:
            case 15:
            case 16:
            case 17:
                // the slot is chosen by the two-digit index in the file name
                switch (videoIndex) {
                    case "00":
                        assets = ensureCapacity(assets, 0);
                        assets[0] = value;
                        break;
                    case "01":
                        assets = ensureCapacity(assets, 2);
                        assets[2] = value;
                        break;
                    case "10":
                        assets = ensureCapacity(assets, 1);
                        assets[1] = value;
                        break;
                    case "11":
                        assets = ensureCapacity(assets, 3);
                        assets[3] = value;
                        break;
                }
                break;
            // These ordinals use photoIndex as the slot, as the unknown-mode path does.
            case 4:
            case 5:
            case 7:
            case 10:
            case 12:
            case 13:
                assets = ensureCapacity(assets, photoIndex);
                if (photoIndex < assets.length) {
                    assets[photoIndex] = value;
                }
                break;
            // Every other mode discards the existing array and returns one holding only the new
            // value.
            default:
                assets = new UrlAsset[]{value};
        }

        return assets;
    }
}
