// Stand-in for com.melsatra.arvbmg.previewer.ClipRenderInfo (vendor render SDK, absent): how one
// clip is drawn (lens offsets, filters, logo, visible plane, dynamic stitching).
package com.melsatra.arvbmg.previewer;

import java.util.Map;

public class ClipRenderInfo {
    public enum DynamicStitchType { OFF, IMAGE, VIDEO, TEMPLATE }

    /** One filter by name with its parameters. */
    public static class FilterInfo {
        private String filterName;
        private Map<String, Object> filterParams;

        public String getFilterName() {
            return filterName;
        }

        public void setFilterName(String filterName) {
            this.filterName = filterName;
        }

        public void setFilterParams(Map<String, Object> filterParams) {
            this.filterParams = filterParams;
        }
    }

    /** The visible part of a plane, in plane coordinates. */
    public static class PlaneVisibleRect {
        public float mRectLeft;
        public float mRectTop;
        public float mRectRight;
        public float mRectBottom;
    }

    /** A logo drawn over the clip. */
    public static class LogoInfo {
        public String path;
    }

    public String offset;
    public String offset2;
    public String offset3;

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setOffset2(String offset2) {
        this.offset2 = offset2;
    }

    public void setOffset3(String offset3) {
        this.offset3 = offset3;
    }
}
