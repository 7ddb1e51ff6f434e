// Stand-in for com.melsatra.graphicpath.render.source.ImageAsset (vendor render SDK, absent): an
// image file. parse() reads its size and its EXIF tags with android.media.ExifInterface; the set*
// methods collect tags named the exiv2 way ("Exif.Image.Make", "Xmp.GPano.ProjectionType") and
// save() writes the Exif ones into the file and the Xmp ones to an XMP sidecar "<file>.xmp". The
// vendor's lens offset is the Exif ImageDescription.
package com.melsatra.graphicpath.render.source;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageAsset extends Asset {
    private int width;
    private int height;
    private String offset;
    private String cameraType;
    private final Map<String, String> exif = new LinkedHashMap<>();
    private final Map<String, String> xmp = new LinkedHashMap<>();

    public ImageAsset(String url) {
        super(url);
    }

    public boolean parse() {
        return parse(0);
    }

    @Override
    public boolean parse(int flags) {
        if (!super.parse(flags)) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        try {
            ExifInterface exifInterface = new ExifInterface(url);
            offset = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
            cameraType = exifInterface.getAttribute(ExifInterface.TAG_MAKE);
            if (options.outWidth <= 0) {
                options.outWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                options.outHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
            }
        } catch (IOException e) {
            return false;
        }
        width = options.outWidth;
        height = options.outHeight;
        return width > 0 && height > 0;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The camera type, the Exif Make. */
    public String getCameraType() {
        return cameraType;
    }

    public String getOffset() {
        return offset;
    }

    public void setExifMetadata(String key, String value) {
        exif.put(key, value);
    }

    public void setXmpMetadata(String key, String value) {
        xmp.put(key, value);
    }

    public boolean save() {
        try {
            if (!exif.isEmpty()) {
                ExifInterface exifInterface = new ExifInterface(url);
                for (Map.Entry<String, String> e : exif.entrySet()) {
                    String tag = e.getKey().substring(e.getKey().lastIndexOf('.') + 1);
                    String value = e.getValue();
                    // exiv2 writes rational lists with spaces, ExifInterface with commas
                    if (value.matches("-?\\d+/\\d+( -?\\d+/\\d+)*")) {
                        value = value.replace(' ', ',');
                    }
                    exifInterface.setAttribute(tag, value);
                }
                exifInterface.saveAttributes();
            }
            if (!xmp.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">");
                sb.append("<rdf:Description rdf:about=\"\" xmlns:GPano=\"http://ns.google.com/photos/1.0/panorama/\"");
                for (Map.Entry<String, String> e : xmp.entrySet()) {
                    String name = e.getKey().substring("Xmp.".length()).replace('.', ':');
                    sb.append(' ').append(name).append("=\"").append(e.getValue()).append('"');
                }
                sb.append("/></rdf:RDF></x:xmpmeta>");
                try (FileOutputStream out = new FileOutputStream(url + ".xmp")) {
                    out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
