// Stand-in for com.melsatra.insta360.basemedia.ui.player.capture.CapturePlayerView (vendor media
// SDK, absent): the live preview player view, as a plain view holding the state its pipeline
// callback reads and writes. Obfuscated member names are kept as the callers write them; the
// types the callers never name are nested here under plain names.
package com.melsatra.insta360.basemedia.ui.player.capture;

import android.content.Context;
import android.widget.FrameLayout;

import com.melsatra.arvbmg.previewer.BMGCameraPreviewerSessionRender;
import com.melsatra.graphicpath.render.rendermodel.RenderModelType;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.onestream.pipeline.ICameraPreviewPipeline;

import app.player.view.config.PlayerParams;

public class CapturePlayerView extends FrameLayout {
    public interface LoadingListener {
        void onLoadingFinish();
    }

    public interface PipelineListener {
        void onReleaseCameraPipeline();

        void onUpdateHistogram(int[] histogram);
    }

    /** Holds the params being played. */
    public static class ParamsHolder {
        public PlayerParams params;
    }

    /** Gives the render model of a render model type id. */
    public static class RenderModels {
        public RenderModelType getRenderModel(int type) {
            return new RenderModelType(type);
        }
    }

    public static final MediaLogger llI = MediaLogger.getLogger(CapturePlayerView.class);

    /** Capture params. */
    public ICaptureParams IL1Iii_4;
    /** Play params. */
    public IPlayCaptureParams ILil_3;
    public ParamsHolder l丨Li1LL = new ParamsHolder();
    public RenderModels I丨L = new RenderModels();
    public BMGCameraPreviewerSessionRender 丨丨丨1丨;
    public ICameraPreviewPipeline lI丨II;
    public LoadingListener LL1IL;
    public PipelineListener L11丨丨丨1;
    /** Latest multiview track quaternion. */
    public float[] ll丨L1ii;
    /** Whether the camera reported its rotation. */
    public boolean 丨il;
    /** Whether the render surface started. */
    public boolean L丨lLLL;
    /** Whether the view waits for a pipeline. */
    public boolean loading = true;
    /** Content rotation in degrees, -1 when unknown. */
    public int rotation = -1;

    public CapturePlayerView(Context context) {
        super(context);
    }

    public static void IL1Iii(CapturePlayerView view, boolean rotationReported) {
        view.丨il = rotationReported;
    }

    public static void I1I(CapturePlayerView view, boolean loading) {
        view.loading = loading;
    }

    /** Rotates the content to angle degrees. */
    public void IL1Iii(int angle) {
        rotation = angle;
        invalidate();
    }

    /** Refreshes the view after a pipeline was made. */
    public void L丨1丨1丨I() {
        invalidate();
    }
}
