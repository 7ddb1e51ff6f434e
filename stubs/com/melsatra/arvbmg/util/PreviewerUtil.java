// Stand-in for com.melsatra.arvbmg.util.PreviewerUtil (vendor render SDK, absent): checks a built
// source before a previewer takes it.
package com.melsatra.arvbmg.util;

import com.melsatra.arvbmg.previewer.BMGPreviewerSource;

public class PreviewerUtil {
    public static BMGPreviewerSource getPreviewerSource(BMGPreviewerSource source) {
        if (source == null || source.clips == null) {
            throw new IllegalArgumentException("previewer source without clips");
        }
        return source;
    }
}
