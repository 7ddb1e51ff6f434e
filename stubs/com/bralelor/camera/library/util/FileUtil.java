// Stand-in for the HZ camera SDK class FileUtil (vendor SDK not served): file and folder helpers.
package com.bralelor.camera.library.util;

import com.bralelor.camera.library.file.FileHelper;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtil {
    public static String joinPath(String dir, String name) {
        return FileHelper.joinPath(dir, name);
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean deleteDir(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File c : children) delete(c);
        return file.delete() || !file.exists();
    }

    public static boolean copy(String from, String to) {
        if (from == null || to == null) return false;
        try {
            File target = new File(to);
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private FileUtil() {
    }
}
