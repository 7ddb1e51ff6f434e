// Stand-in for com.melsatra.graphicpath.render.util.OffsetUtil (vendor render SDK, absent). Here an
// offset is a '_'-separated list of numbers whose last field is the lens type.
package com.melsatra.graphicpath.render.util;

public class OffsetUtil {
    public static boolean isValid(String offset) {
        if (offset == null || offset.isEmpty()) {
            return false;
        }
        String[] fields = offset.split("_");
        if (fields.length < 2) {
            return false;
        }
        for (String f : fields) {
            try {
                Double.parseDouble(f);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /** Lens type of a valid offset, -1 otherwise. */
    public static int getLensType(String offset) {
        if (!isValid(offset)) {
            return -1;
        }
        String last = offset.substring(offset.lastIndexOf('_') + 1);
        return (int) Double.parseDouble(last);
    }
}
