// Stand-in for the HZ camera SDK class FileNameParser (vendor SDK not served): reads the shot index from a camera file name ("IMG_3" gives 3).
package com.bralelor.camera.library.handler;


public final class FileNameParser {
    public static int parseIndex(String remotePath) {
        if (remotePath == null) return -1;
        String name = remotePath.substring(remotePath.lastIndexOf('/') + 1);
        int dot = name.indexOf('.');
        if (dot >= 0) name = name.substring(0, dot);
        if (!name.startsWith("IMG_")) return -1;
        try {
            return Integer.parseInt(name.substring(4));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private FileNameParser() {
    }
}
