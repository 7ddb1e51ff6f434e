// Stand-in for the HZ camera SDK class FileHelper (vendor SDK not served): path joining and file writing.
package com.bralelor.camera.library.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileHelper {
    public static String joinPath(String dir, String name) {
        if (dir == null || dir.isEmpty()) return name == null ? "" : name;
        if (name == null || name.isEmpty()) return dir;
        return new File(dir, name).getPath();
    }

    public static boolean writeFile(byte[] data, String path) {
        if (data == null || path == null) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private FileHelper() {
    }
}
