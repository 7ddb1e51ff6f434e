// Stand-in for com.melsatra.insta360.basemedia.ui.player.image.IImageParams (vendor media SDK,
// absent): what an image player knows of its image.
package com.melsatra.insta360.basemedia.ui.player.image;

import com.melsatra.insta360.basemedia.model.FileType;

public interface IImageParams {
    FileType getFileType();

    String getCacheTemplateBlenderRootPath();

    String getUrlsForPlay();

    String getName();

    String getUrlForParse();

    String getCameraType();

    int getStabType();
}
