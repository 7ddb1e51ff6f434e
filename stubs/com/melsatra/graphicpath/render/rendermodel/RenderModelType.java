// Stand-in for com.melsatra.graphicpath.render.rendermodel.RenderModelType (vendor render SDK,
// absent): a render model id and the offset it was made for.
package com.melsatra.graphicpath.render.rendermodel;

import com.melsatra.graphicpath.render.util.OffsetUtil;

public class RenderModelType {
    private int type;
    private final String offset;

    public RenderModelType(int type) {
        this(type, null);
    }

    public RenderModelType(int type, String offset) {
        this.type = type;
        this.offset = offset;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** An empty offset fits every model; otherwise it must be valid. */
    public boolean isOffsetCompatible(String offset) {
        return offset == null || offset.isEmpty() || OffsetUtil.isValid(offset);
    }
}
