// Stand-in for com.melsatra.graphicpath.render.source.AssetInfo (vendor render SDK, absent): what
// parsing a media file found.
package com.melsatra.graphicpath.render.source;

public class AssetInfo {
    public int cropWindowSrcWidth;
    public int cropWindowSrcHeight;
    public int cropWindowDstWidth;
    public int cropWindowDstHeight;
    public boolean isSelfie;
}
