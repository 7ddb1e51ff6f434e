// Stand-in for app.media.sdk.core.asset.RemoteAsset (vendor media SDK, absent): a media file behind
// an HTTP URL; parse() asks the server for its size and date (a HEAD request) unless the size is
// known.
package app.media.sdk.core.asset;

import com.melsatra.graphicpath.render.source.Asset;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemoteAsset extends Asset {
    private final int options;

    public RemoteAsset(String url, int options) {
        this(url, options, -1);
    }

    public RemoteAsset(String url, int options, long fileSize) {
        super(url);
        this.options = options;
        this.fileSize = fileSize;
    }

    @Override
    public boolean parse(int flags) {
        if (fileSize >= 0) {
            parsed = true;
            return true;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            fileSize = connection.getContentLengthLong();
            creationTime = connection.getLastModified();
            parsed = true;
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
