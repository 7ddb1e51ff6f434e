/*
 * Maps an EXIF orientation tag string to a rotation in degrees: 0 or 1 gives 0, 3 gives 180, 6
 * gives 90 and 8 gives 270. Empty, non-numeric or other values return 0, and only the last two
 * cases are logged as errors.
 */
package com.garsario.sdk.core.util;

import android.text.TextUtils;

import com.melsatra.insta360.basemedia.log.MediaLogger;

public class OrientationTagParser {

    public static final MediaLogger logger = MediaLogger.getLogger(OrientationTagParser.class);

    public static int parseOrientation(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            int parseInt = Integer.parseInt(value);
            if (parseInt == 0 || parseInt == 1) {
                return 0;
            }
            if (parseInt == 3) {
                return 180;
            }
            if (parseInt == 6) {
                return 90;
            }
            if (parseInt != 8) {
                logger.e("invalid orientation: " + parseInt);
                return 0;
            }
            return 270;
        } catch (Exception e) {
            logger.e("parse Exif.Image.Orientation error, value: " + value);
            return 0;
        }
    }
}
