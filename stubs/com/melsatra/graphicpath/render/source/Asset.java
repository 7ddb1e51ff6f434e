// Stand-in for com.melsatra.graphicpath.render.source.Asset (vendor render SDK, absent): a media
// file at a path or URL; parse() reads what can be read of it.
package com.melsatra.graphicpath.render.source;

import java.io.File;

public class Asset {
    protected final String url;
    protected final AssetInfo info = new AssetInfo();
    protected boolean parsed;
    protected long fileSize;
    protected long creationTime;

    public Asset(String url) {
        this.url = url;
    }

    public AssetInfo getAssetInfo() {
        return info;
    }

    public boolean isParsed() {
        return parsed;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCreationTime() {
        return creationTime;
    }

    /** Parses the file; the flags say which parts are needed (ignored here). */
    public boolean parse(int flags) {
        File file = new File(url);
        if (!file.isFile()) {
            parsed = false;
            return false;
        }
        fileSize = file.length();
        creationTime = file.lastModified();
        parsed = true;
        return true;
    }
}
