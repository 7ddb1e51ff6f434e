// Stand-in for com.melsatra.insta360.basemedia.export.task.ExportTaskUtils (vendor media SDK,
// absent): writes the panorama XMP of an exported image.
package com.melsatra.insta360.basemedia.export.task;

import com.melsatra.graphicpath.render.source.ImageAsset;

import java.util.Map;

public class ExportTaskUtils {
    public static boolean writeXmpPanorama(String path, Map<String, String> customXmpData, int width, int height) {
        ImageAsset asset = new ImageAsset(path);
        asset.setXmpMetadata("Xmp.GPano.UsePanoramaViewer", "True");
        asset.setXmpMetadata("Xmp.GPano.ProjectionType", "equirectangular");
        asset.setXmpMetadata("Xmp.GPano.FullPanoWidthPixels", String.valueOf(width));
        asset.setXmpMetadata("Xmp.GPano.FullPanoHeightPixels", String.valueOf(height));
        asset.setXmpMetadata("Xmp.GPano.CroppedAreaImageWidthPixels", String.valueOf(width));
        asset.setXmpMetadata("Xmp.GPano.CroppedAreaImageHeightPixels", String.valueOf(height));
        if (customXmpData != null) {
            for (Map.Entry<String, String> e : customXmpData.entrySet()) {
                String name = e.getKey();
                asset.setXmpMetadata("Xmp.GPano." + Character.toUpperCase(name.charAt(0)) + name.substring(1), e.getValue());
            }
        }
        return asset.save();
    }
}
