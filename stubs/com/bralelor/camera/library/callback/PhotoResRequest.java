// Stand-in for the HZ camera SDK class PhotoResRequest (vendor SDK not served): the shots of one photo resource ("IMG_1".."IMG_4").
package com.bralelor.camera.library.callback;

import java.util.ArrayList;

public class PhotoResRequest {
    public static final int SHOTS = 4;
    private final String resName;

    public PhotoResRequest(String resName) {
        this.resName = resName;
    }

    public String getResName() {
        return resName;
    }

    public ArrayList<String> getPhotoNames() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 1; i <= SHOTS; i++) names.add("IMG_" + i);
        return names;
    }

    /** "IMG_3" or "dir/IMG_3.jpg" gives "IMG_3". */
    public static String photoFileName(String photoName) {
        String name = photoName.substring(photoName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
