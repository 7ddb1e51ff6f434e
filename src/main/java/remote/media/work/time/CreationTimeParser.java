/*
 * Derives a capture time in milliseconds from a media file name. It takes the last path segment,
 * drops everything from the first dot, and reads date, time and millisecond fields between
 * underscores. isLrvFile only tests the name prefix.
 */
package remote.media.work.time;

import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.util.Calendar;

public class CreationTimeParser {
    public static final MediaLogger logger = MediaLogger.getLogger(CreationTimeParser.class);

    public static boolean isLrvFile(String name) {
        return name.startsWith("LRV") || name.startsWith("PRO_LRV");
    }

    public static long parseCreationTime(String url) {
        long createdTime = 0;
        try {
            String[] segments = url.split("/");
            if (segments.length != 0) {
                String indexFile = segments[segments.length - 1];
                String[] fileParts = indexFile.split("\\.");
                if (fileParts.length != 0) {
                    String indexd = fileParts[0];
                    String[] arrayInfo = indexd.split("_");
                    // Fewer than five fields leaves the result at 0. Six fields mean one extra
                    // leading prefix, so every field shifts one place right. Example:
                    // VID_yyyyMMdd_HHmmss_00_005 has five fields and reads the date from [1], the
                    // time from [2] and the milliseconds from [3].
                    if (arrayInfo.length >= 5) {
                        // The calendar uses the default time zone, so one name maps to different
                        // instants on devices in different zones.
                        Calendar calendar = Calendar.getInstance();
                        // file name fields: date yyyyMMdd, time HHmmss, milliseconds
                        String date;
                        String time;
                        String msec;
                        if (arrayInfo.length == 6) {
                            date = arrayInfo[2];
                            time = arrayInfo[3];
                            msec = arrayInfo[4];
                        } else {
                            date = arrayInfo[1];
                            time = arrayInfo[2];
                            msec = arrayInfo[3];
                        }

                        // Calendar months are zero-based, hence the minus one.
                        calendar.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1, Integer.parseInt(date.substring(6, 8)),
                                Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(2, 4)), Integer.parseInt(time.substring(4, 6)));
                        calendar.set(Calendar.MILLISECOND, Integer.parseInt(msec));
                        createdTime += calendar.getTimeInMillis();
                    }
                }
            }
        } catch (Exception e) {
            // A short field or non-numeric text ends here with a warning, and 0 is returned, which
            // callers treat as failure.
            logger.w("parse file name for creation time error, file name is: " + url);
        }

        return createdTime;
    }
}
