/*
 * Derives the largest frame size from a list of tracks and asks the native GPU capability query
 * whether rendering can proceed. detectGPUSupport checks the render environment before the texture
 * limit and reports the outcome as a MediaConstants.ErrorCode value instead of throwing.
 */
package com.melsatra.insta360.basemedia.util;

import app.media.core.player.velrevia.controller.params.TrackParams;
import app.media.core.player.velrevia.controller.params.TrackParamsList;

import com.melsatra.graphicpath.render.util.GPUCapability;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.ui.player.video.IVideoParams;

public class GPUUtil {

    /**
     * Shared logger that only detectGPUSupport writes to, once for whichever check fails.
     */
    public static final MediaLogger logger = MediaLogger.getLogger(GPUUtil.class);

    /**
     * Casts first, so a TrackParams that is not a TrackParamsList throws ClassCastException; the
     * scan starts at 0, so an empty list yields 0, and heights 1080 and 2160 yield 2160.
     */
    public static int getMaxHeight(TrackParams trackParams) {
        TrackParamsList trackParamsList = (TrackParamsList) trackParams;
        int maxHeight = 0;
        for (IVideoParams p : trackParamsList.list) {
            if (p.getHeightOrigin() > maxHeight) {
                maxHeight = p.getHeightOrigin();
            }
        }
        return maxHeight;
    }

    public static int getMaxWidth(TrackParams trackParams) {
        TrackParamsList trackParamsList = (TrackParamsList) trackParams;
        int maxWidth = 0;
        for (IVideoParams p : trackParamsList.list) {
            if (p.getWidthOrigin() > maxWidth) {
                maxWidth = p.getWidthOrigin();
            }
        }
        return maxWidth;
    }

    public static boolean isGpuSupported() {
        // Only a result of exactly 1 counts as supported; any other value gives false.
        return GPUCapability.queryGPULimit(65534) == 1;
    }

    /** Dynamic stitching runs on the GPU, so it needs a supported GPU. */
    public static boolean isDynamicStitchSupported() {
        return isGpuSupported();
    }

    public static int detectGPUSupport(int validGPUTextureSizeMin, int validGPUTextureSizeMax) {

        // 检测渲染环境是否可用
        if (GPUCapability.queryGPULimit(65533) == 0) {
            logger.e("render env invalid!");
            return MediaConstants.ErrorCode.RENDER_ENV_INVALID;

        }

        // 查询GPU最大纹理
        int max = GPUCapability.queryGPULimit(0);
        // Fails when the limit is below either argument, so it must reach the larger one: with
        // 4096 and 8192 passed, a limit of 4096 fails.
        if (max < validGPUTextureSizeMin || max < validGPUTextureSizeMax) {
            logger.e("GPU texture size not support!");
            return MediaConstants.ErrorCode.RENDER_GPU_TEXTURE_SIZE_NOT_SUPPORT;

        }

        return MediaConstants.ErrorCode.OK;
    }

}
