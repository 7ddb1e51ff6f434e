// Stand-in for com.melsatra.algorithm.OffsetConvert (vendor algorithm SDK, absent). With offsets
// as '_'-separated numbers (see OffsetUtil), two single-lens offsets merge into one offset: the
// first lens's fields, then the second's, with the shared lens type last once.
package com.melsatra.algorithm;

import com.melsatra.graphicpath.render.util.OffsetUtil;

public class OffsetConvert {
    /** The merged offset, or null when either part is not a valid offset of the same lens type. */
    public static String mergeSubOffset(String offset1, String offset2) {
        if (!OffsetUtil.isValid(offset1) || !OffsetUtil.isValid(offset2)
                || OffsetUtil.getLensType(offset1) != OffsetUtil.getLensType(offset2)) {
            return null;
        }
        String head1 = offset1.substring(0, offset1.lastIndexOf('_'));
        return head1 + "_" + offset2;
    }
}
