// Stand-in for com.melsatra.insta360.basemedia.ui.player.image.IPlayImageParams (vendor media SDK,
// absent).
package com.melsatra.insta360.basemedia.ui.player.image;

public interface IPlayImageParams {
    int getRenderModelType();

    void setRenderModelType(int type);
}
