// Stand-in for com.melsatra.insta360.basemedia.util.FileUtils (vendor media SDK, absent).
package com.melsatra.insta360.basemedia.util;

import java.io.File;

public class FileUtils {
    /** Deletes a file, or a folder with everything in it. */
    public static boolean fullDelete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                fullDelete(child);
            }
        }
        return file.delete();
    }
}
