/*
 * Gathers every setting needed to capture and play back media into one mutable object, merging the
 * filter, constraint, render, panorama, player and capture-holder interfaces behind a single type.
 * Most getters are redeclared from those parents, while their setters appear only here, so code
 * that just reads settings can depend on a parent type and code that configures them depends on
 * this one. Callers that need an independent copy use clone.
 */
package com.melsatra.insta360.basemedia.ui.player.capture;

import mediasdk.shared.core.module.filter.underwater.ColorRestorationModel;
import mediasdk.shared.core.module.filter.style.FilterType;
import mediasdk.shared.core.module.player.settings.FilterSettings;
import app.player.view.config.CaptureParamsHolder;
import mediasdk.shared.core.module.player.settings.capture.params.ConstraintSettings;
import mediasdk.shared.core.module.player.settings.capture.params.PanoSettings;
import app.player.view.config.PlayerSettings;
import app.player.view.config.RenderSettings;
import mediasdk.shared.core.module.player.settings.beauty.MeituBeautyParams;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.graphicpath.render.source.AssetInfo;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;

public interface ICaptureParams extends FilterSettings, ConstraintSettings, RenderSettings, PanoSettings, CaptureParamsHolder, PlayerSettings, Cloneable {

    /**
     * Narrows Object.clone to return this type so callers skip a cast; because Cloneable is
     * extended, an implementation can call super.clone without triggering
     * CloneNotSupportedException.
     */
    @Override
    ICaptureParams clone();

    /**
     * Origin dimensions are kept apart from getWidth and getHeight and have no setter here, so
     * only the implementation supplies them.
     */
    int getHeightOrigin();

    int getWidthOrigin();

    @Override
    int getCameraFacing();

    void setDualStream(boolean dualStream);

    void setCameraFacing(int cameraFacing);

    void setHeight(int mHeight);

    void setFps(int fps);

    void setWidth(int mWidth);

    void setOffsetForPlay(String offsetForPlay);

    @Override
    Constraint getConstraint();

    @Override
    MeituBeautyParams getMeituBeautyParams();

    void setConstraint(Constraint cons);

    @Override
    int[] getConstraintRatio();

    /**
     * Ratios travel as raw int arrays, and this interface fixes neither their length nor the
     * meaning of each element.
     */
    @Override
    void setConstraintRatio(int[] constraintRatio);

    @Override
    int[] getScreenRatio();

    @Override
    void setScreenRatio(int[] screenRatio);

    int getWidth();

    String getCameraType();

    void setCameraType(String type);

    int getHeight();

    void setGyroType(int gyroType);

    void setStabType(int stabType);

    long getPreviewDeltaNs();

    int getFps();

    void setFileType(FileType type);

    boolean isImageFusion();

    void setImageFusion(boolean isImageFusion);

    void setPreviewDeltaNs(long deltaNs);

    void setInstaMedia(boolean isInstaMedia);

    void setAssetInfo(AssetInfo assetInfo);

    @Override
    int getFitMode();

    void setFitMode(int mode);

    /**
     * Only a getter exists for the yaw, so it cannot be set through this interface.
     */
    @Override
    float getPowerPanoRotateYaw();

    @Override
    boolean isPowerPanoMode();

    void setPowerPanoMode(boolean isPowerPanoMode);

    int getPowerPanoFocusSensor();

    void setPowerPanoFocusSensor(int focusSensor);

    void setCameraPosture(int posture);

    @Override
    ClipRenderInfo.PlaneVisibleRect getPowerPanoVisibleRect();

    @Override
    int getStitchType();

    void setStitchType(int type);

    int getGyroType();

    int getStabType();

    /**
     * Three rotation readings coexist: the metadata and content degrees are declared here, and
     * getRotateDegree comes from a parent, with no stated relation among them.
     */
    int getMetaDataRotateDegree();

    @Override
    int getRotateDegree();

    void setLogoEnabled(boolean enable);

    void setRotateEnabled(boolean enabled);

    boolean isRotateEnabled();

    /**
     * Takes the same int as setStabType but is a separate method, so an implementation may do more
     * than store the value; check before swapping one call for the other.
     */
    void updateStabilizer(int stabType);

    int getRotateDegreeContent();

    void setRotateDegreeContent(int rotateDegreeContent);

    void setRotateScreenRatioEnabled(boolean enabled);

    @Override
    boolean isRotateScreenRatioEnabled();

    void setColorAdjustEnabled(boolean enabled);

    boolean isColorAdjustEnabled();

    int getCameraPosture();

    boolean isBlendAngleOptimizeEnable();

    void setBlendAngleOptimizeEnable(boolean enable);

    @Override
    int getBeautyFilterLevel();

    void setBeautyFilterLevel(int level);

    @Override
    boolean isBackgroundBlurOn();

    void setBackgroundBlurOn(boolean on);

    @Override
    boolean isCartoonFilterOn();

    void setCartoonFilterOn(boolean on);

    @Override
    boolean isMirrorFilterOn();

    void setMirrorFilterOn(boolean on);

    /**
     * Unlike the neighbouring filter flags, tilt-shift blur has no setter here, so it cannot be
     * switched through this type.
     */
    @Override
    boolean isTiltShiftBlurFilterOn();

    @Override
    FilterType getStyleFilter();

    void setStyleFilter(FilterType styleFilter);

    @Override
    float getStyleFilterIntensity();

    void setStyleFilterIntensity(float intensity);

    @Override
    ColorRestorationModel getUnderWaterColorRestorationFilter();

    void setUnderwaterColorRestorationFilter(ColorRestorationModel filter);
}
