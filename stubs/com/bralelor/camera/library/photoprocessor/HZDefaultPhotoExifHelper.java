// Stand-in for the HZ camera SDK class HZDefaultPhotoExifHelper (vendor SDK not served): writes the EXIF tags of the camera on shots and panoramas.
package com.bralelor.camera.library.photoprocessor;

import android.media.ExifInterface;

public class HZDefaultPhotoExifHelper {
    public void copyDefaultExifInfo(String from, String to) {
        if (from == null || to == null) return;
        try {
            ExifInterface src = new ExifInterface(from);
            ExifInterface dst = new ExifInterface(to);
            for (String tag : new String[] {ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_DATETIME}) {
                if (src.getAttribute(tag) != null) dst.setAttribute(tag, src.getAttribute(tag));
            }
            dst.saveAttributes();
        } catch (Exception e) {
            // not a JPEG or not readable: no EXIF to copy
        }
    }

    public void writeXHWPhotoDimension(String path, int width, int height) {
        write(path, ExifInterface.TAG_IMAGE_DESCRIPTION, "pano " + width + "x" + height);
    }

    public void writeXHWCameraInfo(String path, String hardwareVersion, String caliVersion) {
        write(path, ExifInterface.TAG_MODEL, "HZ " + hardwareVersion + " " + caliVersion);
    }

    private static void write(String path, String tag, String value) {
        if (path == null) return;
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(tag, value);
            exif.saveAttributes();
        } catch (Exception e) {
            // not a JPEG or not writable: the shot stays as it is
        }
    }
}
