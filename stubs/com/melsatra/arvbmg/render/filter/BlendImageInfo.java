// Stand-in for com.melsatra.arvbmg.render.filter.BlendImageInfo (vendor render SDK, absent): an
// image blended over the clip.
package com.melsatra.arvbmg.render.filter;

public class BlendImageInfo {
    public String imagePath;
}
