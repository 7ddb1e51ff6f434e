// Stand-in for com.melsatra.arvbmg.previewer.BMGCameraPreviewerSessionRender (vendor render SDK,
// absent): renders a camera's live preview onto a surface. No renderer runs here: it keeps the
// surface it was asked to draw on.
package com.melsatra.arvbmg.previewer;

import android.view.Surface;

import com.melsatra.onestream.pipeline.ICameraPreviewPipeline;

public class BMGCameraPreviewerSessionRender {
    public static class CameraRenderSurfaceInfo {
        public int renderWidth;
        public int renderHeight;
        public int renderModeType;
        public Surface mSurface;
    }

    public interface CameraPipelineCallback {
        void onCameraMultiviewTrackError(int type, int errorCode, double time);

        void onCameraMultiviewTrackInfo(float[] quaternion, double time);

        void onCameraRotation(int rotation);

        void onCreateCameraPipeline(ICameraPreviewPipeline pipeline);

        void onReleaseCameraPipeline(ICameraPreviewPipeline pipeline);

        void onUpdateHistogram(int[] histogram);
    }

    private CameraRenderSurfaceInfo renderSurface;

    public void startCameraRenderSurface(CameraRenderSurfaceInfo info) {
        renderSurface = info;
    }
}
