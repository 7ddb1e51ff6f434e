/*
 * Adds to MediaSettings the values a renderer reads for stitching, logo, style, beauty and other
 * filters, stabilizer cancelling, power-pano mode, file type, offsets and ratios. Nearly all
 * members are getters; cold shoe mode and Color Plus also have setters, so those two can change at
 * runtime.
 */
package app.player.view.config;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.graphicpath.render.source.AssetInfo;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.offset.OffsetData;
import app.player.model.BeautyParams;
import app.filter.style.FilterType;
import app.filter.underwater.ColorRestorationModel;

public interface RenderSettings extends MediaSettings {

    int getStitchType();

    int[] getPlaneRatio();

    boolean isLogoEnabled();

    ClipRenderInfo.LogoInfo getLogoInfo();

    int getColdShoeMode();

    void setColdShoeMode(int mode);

    boolean isTiltShiftBlurFilterOn();

    boolean isColorPlusEnabled();

    void setColorPlusEnabled(boolean enabled);

    boolean isBackgroundBlurOn();

    boolean isCartoonFilterOn();

    boolean isMirrorFilterOn();

    ColorRestorationModel getUnderWaterColorRestorationFilter();

    FilterType getStyleFilter();

    float getStyleFilterIntensity();

    int getBeautyFilterLevel();

    boolean cancelStabilizer();

    boolean isPowerPanoMode();

    float getPowerPanoRotateYaw();

    ClipRenderInfo.PlaneVisibleRect getPowerPanoVisibleRect();

    boolean isDualStream();

    boolean isInstaMedia();

    FileType getFileType();

    int[] getConstraintRatio();

    OffsetData getOffsetData();

    /**
     * Offset data is exposed three ways: as an OffsetData object, as a version number and as a
     * String for playback.
     */
    int getOffsetVersion();

    String getOffsetForPlay();

    /**
     * PlayerSettings declares getFitMode with the same signature, so one class implementing both
     * interfaces satisfies both with a single method.
     */
    int getFitMode();

    int[] getScreenRatio();

    int getLensType();

    BeautyParams getMeituBeautyParams();

    AssetInfo getAssetInfo();
}
