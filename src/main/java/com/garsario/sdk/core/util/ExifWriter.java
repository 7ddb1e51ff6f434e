/*
 * Writes location, capture and panorama metadata into existing image files. Each writer opens the
 * file with MediaUtils.createImageAsset, parses it, sets its tags and saves. If parsing fails,
 * nothing is written and a RuntimeException is logged rather than thrown. Coordinates become EXIF
 * degree, minute and second rationals, with the hemisphere in separate reference tags.
 */
package com.garsario.sdk.core.util;

import com.garsario.sdk.core.common.MediaUtils;

import com.melsatra.graphicpath.render.source.ImageAsset;
import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExifWriter {

    public static final MediaLogger LOG = MediaLogger.getLogger(ExifWriter.class);

    public static void writeGpsExif(String url, double latitude, double longitude, double altitude) {
        ImageAsset asset = MediaUtils.createImageAsset(url);
        if (asset.parse(256)) {
            asset.setExifMetadata("Exif.GPSInfo.GPSProcessingMethod", "65 83 67 73 73 0 0 0 72 89 66 82 73 68 45 70 73 88");
            asset.setExifMetadata("Exif.GPSInfo.GPSVersionID", "2 2 0 0");
            String latitudeDms = toExifRationalDms(latitude);
            asset.setExifMetadata("Exif.GPSInfo.GPSLatitude", latitudeDms);
            // Zero counts as north; toExifRationalDms drops the sign from the value itself.
            asset.setExifMetadata("Exif.GPSInfo.GPSLatitudeRef", latitude >= 0.0d ? "N" : "S");
            String longitudeDms = toExifRationalDms(longitude);
            asset.setExifMetadata("Exif.GPSInfo.GPSLongitude", longitudeDms);
            asset.setExifMetadata("Exif.GPSInfo.GPSLongitudeRef", longitude >= 0.0d ? "E" : "W");
            // Altitude is stored unsigned in hundredths: -12.34 becomes "1234/100", and
            // AltitudeRef 1 marks it as below the reference level.
            asset.setExifMetadata("Exif.GPSInfo.GPSAltitude", String.format(Locale.US, "%d/100", new Object[]{Integer.valueOf((int) Math.round(Math.abs(altitude) * 100.0d))}));
            asset.setExifMetadata("Exif.GPSInfo.GPSAltitudeRef", (altitude < 0.0d) ? "1" : "0");
            asset.save();
            return;
        }
        LOG.t(new RuntimeException("asset parse fail"));
    }

    public static void writeCaptureExif(String url, String cameraType, String lensType, long captureTime) {
        ImageAsset asset = MediaUtils.createImageAsset(url);
        if (asset.parse(256)) {
            asset.setExifMetadata("Exif.Image.Make", cameraType);
            asset.setExifMetadata("Exif.Image.Model", lensType);
            // Formatted in the default time zone of SimpleDateFormat, using the EXIF
            // colon-separated date layout.
            asset.setExifMetadata("Exif.Image.DateTime", new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH).format(new Date(captureTime)));
            asset.save();
            return;
        }
        LOG.t(new RuntimeException("asset parse fail"));
    }

    /**
     * Marks the image as a full equirectangular panorama. The cropped area equals the full size
     * with a zero offset, and the camera and lens strings fill the capture and stitching software
     * fields.
     */
    public static void writePanoramaXmp(String url, String cameraType, String lensType, int width, int height, long captureTime) {
        ImageAsset asset = MediaUtils.createImageAsset(url);
        if (asset.parse(512)) {
            asset.setXmpMetadata("Xmp.GPano.UsePanoramaViewer", "True");
            asset.setXmpMetadata("Xmp.GPano.CaptureSoftware", cameraType);
            asset.setXmpMetadata("Xmp.GPano.StitchingSoftware", lensType);
            asset.setXmpMetadata("Xmp.GPano.ProjectionType", "equirectangular");
            asset.setXmpMetadata("Xmp.GPano.CroppedAreaImageWidthPixels", width + "");
            asset.setXmpMetadata("Xmp.GPano.CroppedAreaImageHeightPixels", height + "");
            asset.setXmpMetadata("Xmp.GPano.FullPanoWidthPixels", width + "");
            asset.setXmpMetadata("Xmp.GPano.FullPanoHeightPixels", height + "");
            asset.setXmpMetadata("Xmp.GPano.CroppedAreaLeftPixels", "0");
            asset.setXmpMetadata("Xmp.GPano.CroppedAreaTopPixels", "0");
            asset.setXmpMetadata("Xmp.GPano.SourceImageCreateTime", new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH).format(new Date(captureTime)));
            asset.save();
            return;
        }
        LOG.t(new RuntimeException("asset parse fail"));
    }

    // Degrees, minutes and hundredths of seconds as EXIF rationals
    public static String toExifRationalDms(double value) {
        // Example: 10.515625 gives 10 degrees and exactMinutes 30.9375, so 30 minutes. The seconds
        // are 0.9375 × 60 × 100 = 5625, producing "10/1 30/1 5625/100". Seconds are floored, not
        // rounded.
        if (value < 0.0d) {
            value = -value;
        }
        int degrees = (int) Math.floor(value);
        double exactMinutes = (value - ((double) degrees)) * 60.0d;
        int minutes = (int) Math.floor(exactMinutes);
        return String.format(Locale.US, "%d/1 %d/1 %d/100", new Object[]{Integer.valueOf(degrees), Integer.valueOf(minutes), Integer.valueOf((int) Math.floor((exactMinutes - ((double) minutes)) * 60.0d * 100.0d))});
    }
}
