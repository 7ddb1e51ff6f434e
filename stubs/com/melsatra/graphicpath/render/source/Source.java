// Stand-in for com.melsatra.graphicpath.render.source.Source (vendor render SDK, absent).
package com.melsatra.graphicpath.render.source;

import com.melsatra.graphicpath.render.rendermodel.RenderModelType;

public class Source {
    /** The requested model; a cropped source (destination window smaller) is drawn flat (20). */
    public static RenderModelType resolveRenderModelType(AssetInfo info, RenderModelType requested) {
        if (info != null && info.cropWindowDstWidth > 0 && info.cropWindowDstWidth < info.cropWindowSrcWidth) {
            return new RenderModelType(20);
        }
        return requested;
    }
}
