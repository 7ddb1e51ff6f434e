// Stand-in for com.melsatra.insta360.basemedia.ui.player.capture.IPlayCaptureParams (vendor media
// SDK, absent): how a capture player plays the live preview.
package com.melsatra.insta360.basemedia.ui.player.capture;

import com.melsatra.arvbmg.previewer.BMGCameraPreviewerSessionRender;

public interface IPlayCaptureParams {
    boolean isAutoRotateEnable();

    boolean needForceRotateCameraOnce();

    BMGCameraPreviewerSessionRender.CameraRenderSurfaceInfo getCameraRenderSurfaceInfo();

    int getRenderModelType();
}
