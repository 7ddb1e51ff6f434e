// Stand-in for com.melsatra.insta360.basemedia.export.task.single.ImageToImageTask (vendor media
// SDK, absent): an export of one image.
package com.melsatra.insta360.basemedia.export.task.single;

import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.ui.player.image.IImageParams;

public class ImageToImageTask {
    public static final MediaLogger logger = MediaLogger.getLogger(ImageToImageTask.class);

    public final IImageParams work;

    public ImageToImageTask(IImageParams work) {
        this.work = work;
    }
}
