// Stand-in for com.melsatra.insta360.basemedia.ui.player.image.SimpleImageParams (vendor media SDK,
// absent).
package com.melsatra.insta360.basemedia.ui.player.image;

public class SimpleImageParams {
    public String urlsForPlay;
    public int stabType;

    public void setUrlsForPlay(String urlsForPlay) {
        this.urlsForPlay = urlsForPlay;
    }

    public void setStabType(int stabType) {
        this.stabType = stabType;
    }
}
