/*
 * Builds the per-clip render configuration from two settings objects: an ordered array of filter
 * descriptors, a second array of composite post filters, and the numeric stitch, stream and
 * panorama modes, render model type and offsets. Both filter builders append a FilterInfo only
 * when its setting is on, so the order of the returned array follows the order of the code blocks,
 * and each builder logs the names it produced. The getPanoramaMode result is meant to feed
 * getDynamicStitchType, isVr360Stitch and getRenderModelType, and matchesRatio compares a ratio
 * with getRenderRatio. renderSettings is dereferenced without null checks, while playerSettings
 * may be null in most methods but makes getPanoramaMode throw.
 */
package app.player.view;

import android.text.TextUtils;

import com.melsatra.algorithm.SkyMirrorUtil;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.filter.BlendImageInfo;
import com.melsatra.graphicpath.render.base.BaseCameraController;
import com.melsatra.graphicpath.render.rendermodel.RenderModelType;
import com.melsatra.graphicpath.render.source.AssetInfo;
import com.melsatra.graphicpath.render.source.Source;
import com.melsatra.insbase.joml.Matrix4f;
import com.melsatra.insta360.basemedia.MediaModule;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.model.StitchType;
import com.melsatra.insta360.basemedia.model.offset.OffsetData;
import com.melsatra.insta360.basemedia.model.viewconstraint.Constraint;
import com.melsatra.insta360.basemedia.util.GPUUtil;
import com.melsatra.insta360.basemedia.util.OffsetUtils;

import app.filter.lut.LutFilter;
import app.filter.lut.LutConstants;
import app.filter.underwater.ColorRestorationModel;
import app.filter.underwater.ColorRestorationUtils;
import app.filter.style.FilterType;
import app.filter.style.FilterConstants;
import app.math.RotationUtil;
import app.player.view.config.PlayerSettings;
import app.player.view.config.RenderSettings;
import app.preview.timeline.AngleUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state beyond the two settings references, and every method reads them again on each
 * call, so changes to those objects take effect on the next build.
 */
public class ClipRenderHelper {
    public static final MediaLogger LOGGER = MediaLogger.getLogger(ClipRenderHelper.class);

    /**
     * Public and non-final, so callers can swap either settings object between builds.
     */
    public RenderSettings renderSettings;
    public PlayerSettings playerSettings;

    /**
     * Stores both references as given; playerSettings may be null (the log in buildFilterInfos
     * ties this to images), but renderSettings must not be.
     */
    public ClipRenderHelper(RenderSettings renderSettings, PlayerSettings playerSettings) {
        this.renderSettings = renderSettings;
        this.playerSettings = playerSettings;
    }

    /**
     * 按顺序组装渲染滤镜列表
     */
    public ClipRenderInfo.FilterInfo[] buildFilterInfos(BlendImageInfo blendImageInfo, BaseCameraController spdrCameraController, int screenWidth, int screenHeight, boolean contrastOn, boolean screenRecord, boolean colorPlusRequired) {
        // Filters are appended in a fixed sequence: color plus pre, color plus post, contrast,
        // sharpness, underwater, beauty, style LUT, cartoon, tilt-shift, image blend, sky segment,
        // mirror, screen record. The returned array keeps this order, so moving a block changes
        // the pipeline order.
        List<ClipRenderInfo.FilterInfo> filterInfoList = new ArrayList<>();
        // 查色表
        LutFilter lutFilter;
        // A null playerSettings makes contrast and sharpness read as 0 and sky segment as false
        // below, so those filters are left out.
        if (playerSettings == null) {
            LOGGER.w("getLutFilter, but mVideoRenderOptionParams is null, maybe a image?");
            lutFilter = null;
        } else {
            lutFilter = playerSettings.getLutFilter();
        }
        if (lutFilter != null) {
            LutConstants.getDefault();
        }

        // color plus
        if (MediaModule.isPreviewUseColorPlus() || contrastOn || colorPlusRequired) {
            // pre color plus
            ClipRenderInfo.FilterInfo colorPlusPreDelutFilterInfo = null;
            // The color plus stage is entered when the global preview flag, contrastOn or
            // colorPlusRequired is set, but each of its two filters is built only when
            // renderSettings enables color plus; when both are built, pre always precedes post.
            if (renderSettings.isColorPlusEnabled()) {
                colorPlusPreDelutFilterInfo = new ClipRenderInfo.FilterInfo();
                colorPlusPreDelutFilterInfo.setFilterName("color_pluc_lut_filter");
                Map<String, Object> colorPlusParams = new HashMap<>();
                colorPlusParams.put("color_plus_lut_model_path", MediaModule.getColorPlusModelPath());
                // The map holds a reference to the caller's camera controller, not a copy.
                colorPlusParams.put("color_plus_lut_camera_controller", spdrCameraController);
                colorPlusParams.put("color_plus_lut_upload_type", 1);
                colorPlusParams.put("color_plus_lut_style_intensity", 1.0f);
                colorPlusParams.put("color_plus_lut_moving_ratio", 0.4095099999999998);
                colorPlusParams.put("color_plus_process_frame_interval", 5);
                colorPlusPreDelutFilterInfo.setFilterParams(colorPlusParams);
            }
            if (colorPlusPreDelutFilterInfo != null) {
                filterInfoList.add(colorPlusPreDelutFilterInfo);
            }

            // post color plus
            ClipRenderInfo.FilterInfo colorPlusPostLutFilterInfo = null;
            if (renderSettings.isColorPlusEnabled()) {
                colorPlusPostLutFilterInfo = new ClipRenderInfo.FilterInfo();
                colorPlusPostLutFilterInfo.setFilterName("color_pluc_post_lut_filter");
                Map<String, Object> colorPlusParams = new HashMap<>();
                colorPlusParams.put("color_plus_lut_post_camera_controller", spdrCameraController);
                colorPlusParams.put("color_plus_lut_post_upload_type", 1);
                colorPlusParams.put("color_plus_lut_post_download_type", 1);
                colorPlusParams.put("color_plus_lut_post_process_frame_interval", 1);
                // 减小图片分辨率
                if (screenWidth != 0 && screenHeight != 0) {
                    // Sets the post filter's working size so the shorter screen side becomes 1080
                    // and the other side keeps the aspect ratio, with truncating integer math.
                    // Landscape 1920x1200 gives 1920*1080/1200 = 1728 x 1080. Portrait 720x1280
                    // gives 1080 x 1280*1080/720 = 1920. A square screen takes the portrait branch
                    // and gives 1080x1080. If either side is 0, the width and height keys are not
                    // added.
                    Integer lutHeight;
                    // 横向时
                    if (screenWidth > screenHeight) {
                        colorPlusParams.put("color_plus_lut_post_width", screenWidth * 1080 / screenHeight);
                        lutHeight = 1080;
                    }
                    // 竖向时
                    else {
                        colorPlusParams.put("color_plus_lut_post_width", 1080);
                        lutHeight = screenHeight * 1080 / screenWidth;
                    }
                    colorPlusParams.put("color_plus_lut_post_height", lutHeight);
                }
                colorPlusPostLutFilterInfo.setFilterParams(colorPlusParams);
            }
            if (colorPlusPostLutFilterInfo != null) {
                filterInfoList.add(colorPlusPostLutFilterInfo);
            }
        }

        // Unlike sharpness, contrast does not depend on contrastOn. Any nonzero value, negative
        // included, adds the filter; 0 adds nothing.
        float contrast = playerSettings != null ? playerSettings.getContrastIntensity() : 0;
        ClipRenderInfo.FilterInfo colorControlFilterInfo = null;
        if (contrast != 0) {
            colorControlFilterInfo = new ClipRenderInfo.FilterInfo();
            colorControlFilterInfo.setFilterName("color_control_filter");
            Map<String, Object> contrastParams = new HashMap<>();
            contrastParams.put("contrast", contrast);
            colorControlFilterInfo.setFilterParams(contrastParams);
        }
        if (colorControlFilterInfo != null) {
            filterInfoList.add(colorControlFilterInfo);
        }

        // 锐化
        if (contrastOn) {
            // Sharpness is read only when contrastOn is true, and only a nonzero value adds the
            // filter.
            float sharpness = playerSettings != null ? playerSettings.getSharpnessIntensity() : 0;
            ClipRenderInfo.FilterInfo sharpnessFilterInfo = null;
            if (sharpness != 0) {
                sharpnessFilterInfo = new ClipRenderInfo.FilterInfo();
                sharpnessFilterInfo.setFilterName("sharpness_filter");
                Map<String, Object> sharpnessParams = new HashMap<>();
                sharpnessParams.put("sharpness", sharpness);
                sharpnessFilterInfo.setFilterParams(sharpnessParams);
            }
            if (sharpnessFilterInfo != null) {
                filterInfoList.add(sharpnessFilterInfo);
            }
        }

        // 水下校色
        ColorRestorationModel underwaterColorRestorationModel = renderSettings.getUnderWaterColorRestorationFilter();
        ClipRenderInfo.FilterInfo underwaterColorRestorationFilterInfo = null;
        // A filter is added only when the model path names an existing regular file. Otherwise an
        // error is logged, except that an empty path on the default model instance stays silent.
        if (underwaterColorRestorationModel != null) {
            String modelPath = null;
            if (!TextUtils.isEmpty(modelPath)) {
                File modelFile = new File(modelPath);
                // The non-short-circuit & always calls isFile as well, but gives the same result
                // as &&.
                if (modelFile.exists() & modelFile.isFile()) {
                    underwaterColorRestorationFilterInfo = new ClipRenderInfo.FilterInfo();
                    underwaterColorRestorationFilterInfo.setFilterName("color_restoration_underwater_filter");
                    Map<String, Object> params = new HashMap<>();
                    params.put("copy_mode", 1);
                    params.put("algo_accel_type", 0);
                    params.put("image_transfer_type", 0);
                    params.put("version", 2);
                    params.put("lut_path", null);
                    underwaterColorRestorationFilterInfo.setFilterParams(params);
                } else {
                    LOGGER.e("UnderWaterColorRestoration model file do not exist~");
                }
            } else if (underwaterColorRestorationModel != ColorRestorationUtils.getDefault()) {
                // This is a reference comparison, so only the exact default instance suppresses
                // this log.
                LOGGER.e("UnderWaterColorRestoration model file is empty~");
            }
        }
        if (underwaterColorRestorationFilterInfo != null) {
            filterInfoList.add(underwaterColorRestorationFilterInfo);
        }

        // 美颜
        int beautyLevel = renderSettings.getBeautyFilterLevel();
        ClipRenderInfo.FilterInfo beautyFilterInfo = null;
        // Any nonzero beauty level, passed through unchanged as "level", adds the filter.
        if (beautyLevel != 0) {
            beautyFilterInfo = new ClipRenderInfo.FilterInfo();
            beautyFilterInfo.setFilterName("beautify");
            Map<String, Object> beautyParams = new HashMap<>();
            beautyParams.put("level", beautyLevel);
            beautyFilterInfo.setFilterParams(beautyParams);
        }

        if (beautyFilterInfo != null) {
            filterInfoList.add(beautyFilterInfo);
        }

        // 风格滤镜（LUT）
        FilterType styleFilterType = renderSettings.getStyleFilter();
        ClipRenderInfo.FilterInfo styleFilterInfo = null;
        // The default FilterType is matched by reference and skipped. The filter is built only
        // when both lutData and lutDimension are non-null, and the map stores both by reference
        // together with the current intensity.
        if (styleFilterType != null && styleFilterType != FilterConstants.getDefault()) {
            if (styleFilterType.lutData == null && !TextUtils.isEmpty(null)) {
                throw new NullPointerException();
            }
            if (styleFilterType.lutData != null) {
                if (styleFilterType.lutDimension == null && !TextUtils.isEmpty(null)) {
                    throw new NullPointerException();
                }
                if (styleFilterType.lutDimension != null) {
                    styleFilterInfo = new ClipRenderInfo.FilterInfo();
                    styleFilterInfo.setFilterName("lut_style_filter");
                    Map<String, Object> styleParams = new HashMap<>();
                    if (styleFilterType.lutData == null && !TextUtils.isEmpty(null)) {
                        throw new NullPointerException();
                    }
                    styleParams.put("lut_style_data", styleFilterType.lutData);
                    if (styleFilterType.lutDimension == null && !TextUtils.isEmpty(null)) {
                        throw new NullPointerException();
                    }
                    styleParams.put("lut_style_dimension", styleFilterType.lutDimension);
                    styleParams.put("lut_style_intensity", renderSettings.getStyleFilterIntensity());
                    styleFilterInfo.setFilterParams(styleParams);
                }
            }
        }

        if (styleFilterInfo != null) {
            filterInfoList.add(styleFilterInfo);
        }

        // 卡通滤镜
        ClipRenderInfo.FilterInfo cartoonFilterInfo = null;
        // Starts at half the screen size, then raises each side to at least 256 (capped at the
        // screen side) and recomputes the other side to keep the aspect ratio. The second check
        // can override the first. For 400x800, half is 200x400; width becomes 256 and height
        // 256*800/400 = 512. For 1000x300, half is 500x150; height becomes 256 and width
        // 256*1000/300 = 853. The >0 guards keep the divisions defined.
        if (renderSettings.isCartoonFilterOn() && screenWidth > 0 && screenHeight > 0) {
            cartoonFilterInfo = new ClipRenderInfo.FilterInfo();
            cartoonFilterInfo.setFilterName("cartoon_filter");
            Map<String, Object> cartoonParams = new HashMap<>();
            cartoonParams.put("copy_mode", 1);
            cartoonParams.put("algo_accel_type", 10);
            cartoonParams.put("image_transfer_type", 0);
            int cartoonWidth = screenWidth / 2;
            int cartoonHeight = screenHeight / 2;

            if (cartoonWidth < 256) {
                cartoonWidth = Math.min(screenWidth, 256);
                cartoonHeight = cartoonWidth * screenHeight / screenWidth;
            }

            if (cartoonHeight < 256) {
                cartoonHeight = Math.min(screenHeight, 256);
                cartoonWidth = cartoonHeight * screenWidth / screenHeight;
            }

            cartoonParams.put("cartoon_width", cartoonWidth);
            cartoonParams.put("cartoon_height", cartoonHeight);
            cartoonFilterInfo.setFilterParams(cartoonParams);
        }
        if (cartoonFilterInfo != null) {
            filterInfoList.add(cartoonFilterInfo);
        }

        // 移轴模糊
        ClipRenderInfo.FilterInfo tiltShiftBlurFilterInfo = null;
        // Added by name only; setFilterParams is never called for it.
        if (renderSettings.isTiltShiftBlurFilterOn()) {
            tiltShiftBlurFilterInfo = new ClipRenderInfo.FilterInfo();
            tiltShiftBlurFilterInfo.setFilterName("tilt_shift_blur_filter");
        }

        if (tiltShiftBlurFilterInfo != null) {
            filterInfoList.add(tiltShiftBlurFilterInfo);
        }

        // Added whenever a blend info is supplied, whatever the settings say; the object is passed
        // by reference.
        if (blendImageInfo != null) {
            ClipRenderInfo.FilterInfo blendImageInfoFilter = new ClipRenderInfo.FilterInfo();
            blendImageInfoFilter.setFilterName("image_blend_filter");
            Map<String, Object> params = new HashMap<>();
            params.put("imageblend_info", blendImageInfo);
            blendImageInfoFilter.setFilterParams(params);
            filterInfoList.add(blendImageInfoFilter);
        }

        // Read only from playerSettings, so it is false when playerSettings is null.
        boolean shouldApplySkysegment = playerSettings != null ? playerSettings.isSkySegmentFilterOn() : false;
        ClipRenderInfo.FilterInfo skySegmentFilterInfo = null;
        if (shouldApplySkysegment) {
            skySegmentFilterInfo = new ClipRenderInfo.FilterInfo();
            skySegmentFilterInfo.setFilterName("sky_segment_filter");
        }
        if (skySegmentFilterInfo != null) {
            filterInfoList.add(skySegmentFilterInfo);
        }

        // 镜像滤镜
        boolean mirrorFilterOn = renderSettings.isMirrorFilterOn();
        ClipRenderInfo.FilterInfo mirrorFilterInfo = null;
        if (mirrorFilterOn) {
            mirrorFilterInfo = new ClipRenderInfo.FilterInfo();
            mirrorFilterInfo.setFilterName("transform_3d_filter");
            Map<String, Object> mirrorParams = new HashMap<>();
            // The unit scale leaves the identity unchanged. The half turn about the Y axis maps
            // (x, y, z) to (-x, y, -z).
            Matrix4f mirrorMatrix = new Matrix4f();
            mirrorMatrix.scale(1f, 1f, 1f);
            mirrorMatrix.rotate((float) Math.PI, 0f, 1f, 0f);
            mirrorParams.put("transform3d_matrix", mirrorMatrix);
            mirrorFilterInfo.setFilterParams(mirrorParams);
        }
        if (mirrorFilterInfo != null) {
            filterInfoList.add(mirrorFilterInfo);
        }

        // 屏幕录制
        ClipRenderInfo.FilterInfo screenRecordFilterInfo = null;
        // When enabled, this filter is always the last entry.
        if (screenRecord) {
            screenRecordFilterInfo = new ClipRenderInfo.FilterInfo();
            screenRecordFilterInfo.setFilterName("screen_record_filter");
        }
        if (screenRecordFilterInfo != null) {
            filterInfoList.add(screenRecordFilterInfo);
        }


        // The logged string keeps a trailing ", " and is empty when no filter was added.
        ClipRenderInfo.FilterInfo[] filterInfos = filterInfoList.toArray(new ClipRenderInfo.FilterInfo[0]);
        String filterStr = "";
        for (ClipRenderInfo.FilterInfo filterInfo : filterInfos) {
            filterStr += filterInfo.getFilterName() + ", ";
        }
        LOGGER.i("filterInfoList: " + filterStr);
        return filterInfos;
    }


    /**
     * Composite filters are appended in the order sky mirror crop, beauty params filter, the
     * contrastOn filter, then blur background. graphicRatio may be null, in which case
     * matchesRatio falls back to the rotated screen ratio.
     */
    public ClipRenderInfo.FilterInfo[] buildCompositeFilters(int screenWidth, int screenHeight, boolean contrastOn, int[] graphicRatio, boolean screenRecord) {
        List<ClipRenderInfo.FilterInfo> filterInfoList = new ArrayList<>();

        // 后期组合滤镜
        // 魔镜空间裁剪
        ClipRenderInfo.FilterInfo skyMirrorCropFilterInfo = null;
        // Requires a non-null playerSettings, sky mirror mode and a positive screen size; the crop
        // rect is computed from the screen size on each call.
        if (playerSettings != null && playerSettings.isSkyMirrorMode() && screenWidth > 0 && screenHeight > 0) {
            skyMirrorCropFilterInfo = new ClipRenderInfo.FilterInfo();
            skyMirrorCropFilterInfo.setFilterName("sky_mirror_crop_filter");
            Map<String, Object> thumbAggsparams = new HashMap<>();
            thumbAggsparams.put("sky_mirror_crop_rect", SkyMirrorUtil.getBigWidthAndHeightForRollRotation(screenWidth, screenHeight).cropRect);
            skyMirrorCropFilterInfo.setFilterParams(thumbAggsparams);
        }
        if (skyMirrorCropFilterInfo != null) {
            filterInfoList.add(skyMirrorCropFilterInfo);
        }

        // 美图
        ClipRenderInfo.FilterInfo meituFilterInfo = null;
        // The beauty params object returned by renderSettings is dereferenced directly, so it must
        // be non-null.
        if (renderSettings.getMeituBeautyParams().isEnabled()) {
            meituFilterInfo = new ClipRenderInfo.FilterInfo();
            meituFilterInfo.setFilterName("meitu_beauty_filter");
        }
        if (meituFilterInfo != null) {
            filterInfoList.add(meituFilterInfo);
        }

        // 美摄
        ClipRenderInfo.FilterInfo meisheFilterInfo = null;
        // Added only when contrastOn is true and the call is not for screen recording.
        if (contrastOn && !screenRecord) {
            meisheFilterInfo = new ClipRenderInfo.FilterInfo();
            meisheFilterInfo.setFilterName("meishe_filter");
        }
        if (meisheFilterInfo != null) {
            filterInfoList.add(meisheFilterInfo);
        }

        // 使用模糊背景，通过模糊背景填充黑边
        ClipRenderInfo.FilterInfo blurBackgroundFilterInfo = null;
        FileType fileType = renderSettings.getFileType();
        // The value is used only in the log line; matchesRatio computes the render ratio again.
        int[] renderRatio = getRenderRatio();
        LOGGER.i("getBackgroundBlurFilter, graphicRatio is: " + Arrays.toString(graphicRatio) + ", renderRatio is: " + Arrays.toString(renderRatio));
        // Fills the bars only when blur is on, the file is wide angle, unpanorama, or VR360 in
        // power pano mode, renderSettings' fit mode is 1, and the graphic ratio differs from the
        // render ratio. For example, graphic {16, 9} against a render ratio of {4, 3} adds the
        // filter. The fit mode here comes from renderSettings, while getPanoramaMode reads
        // playerSettings.
        if (renderSettings.isBackgroundBlurOn() && (fileType == FileType.WIDE_ANGLE || fileType == FileType.UNPANORAMA || (fileType == FileType.VR360 && renderSettings.isPowerPanoMode())) && renderSettings.getFitMode() == 1 && !matchesRatio(graphicRatio)) {
            blurBackgroundFilterInfo = new ClipRenderInfo.FilterInfo();
            blurBackgroundFilterInfo.setFilterName("blur_background_filter");
        }
        if (blurBackgroundFilterInfo != null) {
            filterInfoList.add(blurBackgroundFilterInfo);
        }

        ClipRenderInfo.FilterInfo[] filterInfos = filterInfoList.toArray(new ClipRenderInfo.FilterInfo[0]);
        String filterStr = "";
        for (ClipRenderInfo.FilterInfo filterInfo : filterInfos) {
            filterStr += filterInfo.getFilterName() + ", ";
        }
        LOGGER.i("compositeFilterInfoList: " + filterStr);
        return filterInfos;
    }

    /**
     * The base ratio is the plane ratio for unpanorama files, the power pano visible rect for
     * power pano mode, and otherwise the constraint ratio. The result is rotated by the render
     * rotation and passed through simplifyRatio. A null base ratio returns null, which makes
     * matchesRatio false.
     */
    public int[] getRenderRatio() {
        int[] ratio;
        if (renderSettings.getFileType() == FileType.UNPANORAMA) {
            ratio = renderSettings.getPlaneRatio();
        } else if (renderSettings.isPowerPanoMode()) {
            ClipRenderInfo.PlaneVisibleRect planeVisibleRect = renderSettings.getPowerPanoVisibleRect();
            int[] powerPanoRatio = new int[2];
            // Width is scaled by 2000 and height by 1000, then truncated. A rect with left 0.25,
            // right 0.75, top 1 and bottom 0 gives {1000, 1000} before simplifyRatio. Top must
            // exceed bottom for a positive height.
            powerPanoRatio[0] = (int) ((planeVisibleRect.mRectRight - planeVisibleRect.mRectLeft) * 2000);
            powerPanoRatio[1] = (int) ((planeVisibleRect.mRectTop - planeVisibleRect.mRectBottom) * 1000);
            ratio = AngleUtil.simplifyRatio(powerPanoRatio);
        } else {
            ratio = renderSettings.getConstraintRatio();
        }
        if (ratio == null) {
            return null;
        }
        return AngleUtil.simplifyRatio(AngleUtil.rotateRatio(ratio, AngleUtil.getRenderRotation(renderSettings)));
    }

    /**
     * Returns 1 only for optical flow stitching and 0 for every other stitch type.
     */
    public int getStitchMode() {
        int stitchMode = 0;
        if (renderSettings.getStitchType() == StitchType.STITCH_TYPE_OPTICAL_FLOW) {
            stitchMode = 1;
        }
        return stitchMode;
    }

    /**
     * When LRV streams are not requested or none exist, the count is 2 for dual stream and 0
     * otherwise. When requested, exactly two LRV URLs give 2, and any other non-zero count, such
     * as 1 or 3, gives 0.
     */
    public int getStreamCount(boolean reqLrvStream) {
        int streamCount = 0;
        if (!reqLrvStream || playerSettings == null || playerSettings.getLrvUrlsForPlay() == null || playerSettings.getLrvUrlsForPlay().length == 0) {
            streamCount = renderSettings.isDualStream() ? 2 : 0;
        } else if (playerSettings.getLrvUrlsForPlay().length == 2) {
            streamCount = 2;
        }
        return streamCount;
    }

    /**
     * Throws when playerSettings is null. A ratio that matches the render ratio forces fit mode 3.
     * Unpanorama files map fit 1 to 1, fit 2 to 2 and anything else to 3. Other files return 11
     * when the constraint's pov mode is 1, otherwise 11 for fit 1 and 10 for any other fit. For
     * example, VR360 with fit 1 and no constraint gives 11, but 10 if the ratio matches; with a
     * pov-mode-1 constraint it gives 11 either way.
     */
    public int getPanoramaMode(int[] ratio) {
        if (playerSettings == null) {
            throw new RuntimeException("fit mode doesn't support image currently");
        }

        int fitMode = playerSettings.getFitMode();

        if (matchesRatio(ratio)) {
            fitMode = 3;
        }

        if (renderSettings.getFileType() == FileType.UNPANORAMA) {
            if (fitMode == 1) {
                return 1;
            } else if (fitMode == 2) {
                return 2;
            }
            return 3;
        }

        Constraint constraint = playerSettings.getConstraint();
        if (constraint != null && playerSettings.getConstraint().getPovMode() == 1) {
            return 11;
        }
        return fitMode == 1 ? 11 : 10;
    }

    /**
     * Returns VIDEO or IMAGE (chosen by useVideoDs) only when contrastOn is true, the file is
     * VR360, stitching is allowed, panoramaMode is 11 or 2, and the GPU supports it. Otherwise a
     * VR360 file with either template flag or a nonzero cold shoe mode gets TEMPLATE, even on an
     * unsupported GPU, and everything else gets OFF. The unsupported-device error is logged on
     * every call, even when DS was not requested.
     */
    public ClipRenderInfo.DynamicStitchType getDynamicStitchType(boolean contrastOn, boolean hasPostIntervalTemplate, boolean hasTimeIntervalTemplate, int panoramaMode, boolean isAllowDynamicStitching, boolean useVideoDs) {
        // 决定开启 DS 的条件
        boolean boolDS = contrastOn && renderSettings.getFileType() == FileType.VR360
                && isAllowDynamicStitching && (panoramaMode == 11 || panoramaMode == 2);
        // 有些硬件设备机型不支持 DS, 强制检查
        boolean dynamicStitchSupported = GPUUtil.isDynamicStitchSupported();
        if (!dynamicStitchSupported) {
            LOGGER.e("device do not support dynamic stitch, force it to off");
        }
        if (boolDS && dynamicStitchSupported) {
            return useVideoDs ? ClipRenderInfo.DynamicStitchType.VIDEO : ClipRenderInfo.DynamicStitchType.IMAGE;
        } else if ((hasPostIntervalTemplate || hasTimeIntervalTemplate || renderSettings.getColdShoeMode() != 0) && renderSettings.getFileType() == FileType.VR360) {
            return ClipRenderInfo.DynamicStitchType.TEMPLATE;
        } else {
            return ClipRenderInfo.DynamicStitchType.OFF;
        }
    }

    /**
     * Power pano mode forces panorama mode 10, and a mode of 0 defaults to 10 for unpanorama files
     * or to 1 otherwise. The render model is then built from the asset info or from the mode, and
     * finally checked against the play offset and offset V1.
     */
    public RenderModelType getRenderModelType(int panoramaMode) {
        if (renderSettings.isPowerPanoMode()) {
            panoramaMode = 10;
        } else if (panoramaMode == 0) {
            panoramaMode = renderSettings.getFileType() == FileType.UNPANORAMA ? 10 : 1;
        }

        AssetInfo assetInfo = renderSettings.getAssetInfo();
        RenderModelType renderModelType;
        boolean useSourceSpecificRenderParams = renderSettings.isInstaMedia() && assetInfo != null;
        if (useSourceSpecificRenderParams) {
            // Overwrites the source crop size on the AssetInfo held by renderSettings, so the
            // change persists beyond this call.
            assetInfo.cropWindowSrcHeight = assetInfo.cropWindowDstHeight;
            assetInfo.cropWindowSrcWidth = assetInfo.cropWindowDstWidth;
            final int lensType = renderSettings.getLensType();
            if ((lensType == 58 || lensType == 74 || lensType == 75) && (renderSettings.getFileType() == FileType.UNPANORAMA)) {
                renderModelType = new RenderModelType(20);
            } else {
                renderModelType = Source.resolveRenderModelType(assetInfo, new RenderModelType(panoramaMode));
            }
        } else {
            if (assetInfo == null) {
                // A missing assetInfo is only logged; the mode-based branch below still produces a
                // model type.
                LOGGER.e("getRenderModelType, but assetInfo is null, maybe camera is disconnected?");
            }
            // Mode 1 maps to type 3 and mode 10 to type 20. Any other mode is passed through
            // together with the play offset.
            switch (panoramaMode) {
                case 1:
                    renderModelType = new RenderModelType(3);
                    break;
                case 10:
                    renderModelType = new RenderModelType(20);
                    break;
                default:
                    renderModelType = new RenderModelType(panoramaMode, renderSettings.getOffsetForPlay());
                    break;
            }
        }

        // VR360 power pano with type 20 becomes type 12 and skips the offset check. Otherwise a
        // type that is incompatible with either the play offset or offset V1 is replaced by type
        // 20 with the play offset. getOffsetData must be non-null here.
        boolean skipOffsetCheck = (renderSettings.getFileType() == FileType.VR360 && renderSettings.isPowerPanoMode()
                && renderModelType.getType() == 20);
        if (skipOffsetCheck) {
            renderModelType.setType(12);
        } else if (!renderModelType.isOffsetCompatible(renderSettings.getOffsetForPlay())
                || !renderModelType.isOffsetCompatible(renderSettings.getOffsetData().getOffsetV1())) {
            renderModelType = new RenderModelType(20, renderSettings.getOffsetForPlay());
        }
        return renderModelType;
    }

    /**
     * Offset V1 is applied whenever it is non-empty. V2 requires offset version 2 or higher plus a
     * valid string, and V3 requires version 3 or higher plus a valid string; for example, version
     * 2 ignores even a valid V3. Offsets that fail these checks leave the existing values on
     * clipRenderInfo untouched.
     */
    public void applyOffsets(ClipRenderInfo clipRenderInfo) {
        OffsetData offsetData = renderSettings.getOffsetData();
        if (!TextUtils.isEmpty(offsetData.getOffsetV1())) {
            clipRenderInfo.setOffset(offsetData.getOffsetV1());
        }

        if (renderSettings.getOffsetVersion() >= 2
                && !TextUtils.isEmpty(offsetData.getOffsetV2())
                && OffsetUtils.isOffsetV2Valid(offsetData.getOffsetV2())) {
            clipRenderInfo.setOffset2(offsetData.getOffsetV2());
        }

        if (renderSettings.getOffsetVersion() >= 3
                && !TextUtils.isEmpty(offsetData.getOffsetV3())
                && OffsetUtils.isOffsetV3Valid(offsetData.getOffsetV3())) {
            clipRenderInfo.setOffset3(offsetData.getOffsetV3());
        }
    }

    /**
     * Uses the same panorama modes, 2 and 11, that getDynamicStitchType requires for dynamic
     * stitching.
     */
    public boolean isVr360Stitch(FileType fileType, int panoramaMode) {
        return fileType == FileType.VR360 && (panoramaMode == 2 || panoramaMode == 11);
    }

    /**
     * 水印
     *
     * @return LogoInfo
     */
    public ClipRenderInfo.LogoInfo getLogoInfo(boolean isTimeLapsePro) {
        // The logo is returned only for time-lapse pro, and null otherwise.
        return isTimeLapsePro ? renderSettings.getLogoInfo() : null;
    }

    /**
     * Returns 0 when any LRV URL exists and -1 otherwise. This does not check for exactly two URLs
     * the way getStreamCount does.
     */
    public int getLrvStreamIndex() {
        return playerSettings != null && playerSettings.getLrvUrlsForPlay() != null && playerSettings.getLrvUrlsForPlay().length != 0 ? 0 : -1;
    }

    /**
     * True for every stitch type other than NORMAL, optical flow included.
     */
    public boolean hasStitching() {
        return renderSettings.getStitchType() != StitchType.STITCH_TYPE_NORMAL;
    }

    /**
     * The yaw is negated when the mirror filter is on; pitch and roll are always 0.
     */
    public Matrix4f getMirrorMatrix() {
        return RotationUtil.eulerToQuaternion(renderSettings.isMirrorFilterOn()
                ? -renderSettings.getPowerPanoRotateYaw() : renderSettings.getPowerPanoRotateYaw(), 0f, 0f).get(new Matrix4f());
    }

    /**
     * A null argument falls back to the screen ratio rotated by the screen rotation. A
     * non-positive component returns false. Otherwise the simplified ratio is compared
     * element-wise with getRenderRatio, so a null render ratio also gives false. For example,
     * {1920, 1080} matches when both sides simplify to the same pair. The array must have at least
     * two elements.
     */
    public boolean matchesRatio(int[] expectedRatio) {
        if (expectedRatio == null) {
            expectedRatio = AngleUtil.rotateRatio(renderSettings.getScreenRatio(), AngleUtil.getScreenRotation(renderSettings));
        }

        if (expectedRatio[0] > 0 && expectedRatio[1] > 0) {
            return Arrays.equals(AngleUtil.simplifyRatio(expectedRatio), getRenderRatio());
        }

        return false;
    }
}
