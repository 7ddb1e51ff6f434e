// Stand-in for com.melsatra.insta360.basemedia.util.OffsetUtils (vendor media SDK, absent): the
// second and third lens offset versions are checked like the first (see OffsetUtil).
package com.melsatra.insta360.basemedia.util;

import com.melsatra.graphicpath.render.util.OffsetUtil;

public class OffsetUtils {
    public static boolean isOffsetV2Valid(String offset) {
        return OffsetUtil.isValid(offset);
    }

    public static boolean isOffsetV3Valid(String offset) {
        return OffsetUtil.isValid(offset);
    }
}
