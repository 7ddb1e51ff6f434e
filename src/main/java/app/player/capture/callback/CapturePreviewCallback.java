/*
 * Receives camera preview pipeline events and applies them to the CapturePlayerView given to the
 * constructor, writing straight into that view's fields. A rotation event becomes a display angle
 * in degrees: the raw 0..3 step is converted, and if the view's params are ICaptureParams the
 * angle is corrected by lens type, file type, selfie flag and stabilization type before it goes to
 * the view's IL1Iii. Pipeline creation stores the pipeline and starts the custom camera render
 * surface only while L丨lLLL is false. Release clears the stored pipeline only when it is the same
 * instance. Track info and errors are logged, and histograms are forwarded.
 */
package app.player.capture.callback;

import com.melsatra.arvbmg.previewer.BMGCameraPreviewerSessionRender;
import com.melsatra.graphicpath.render.util.OffsetUtil;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.ui.player.capture.CapturePlayerView;
import com.melsatra.insta360.basemedia.ui.player.capture.ICaptureParams;
import com.melsatra.insta360.basemedia.ui.player.capture.IPlayCaptureParams;
import com.melsatra.onestream.pipeline.ICameraPreviewPipeline;

import app.player.view.config.PlayerParams;
import app.preview.timeline.AngleUtil;

import java.util.Arrays;

public class CapturePreviewCallback implements BMGCameraPreviewerSessionRender.CameraPipelineCallback {

    public final CapturePlayerView playerView;

    public CapturePreviewCallback(CapturePlayerView capturePlayerView) {
        this.playerView = capturePlayerView;
    }

    @Override
    public void onCameraMultiviewTrackError(int i, int i1, double v) {
        CapturePlayerView.llI.d("onCameraMultiviewTrackError() called with: type = [" + i + "]" + ", errorCode = [" + i1 + "]");
    }

    @Override
    public void onCameraMultiviewTrackInfo(float[] gyro, double v) {
        CapturePlayerView.llI.d("onCameraMultiviewTrackInfo() called with: quaternion = [" + Arrays.toString(gyro) + "]");
        // Each call replaces the previous gyro array stored on the view.
        playerView.ll丨L1ii = gyro;
    }

    @Override
    public void onCameraRotation(int rotation) {
        // Posture is pushed only when the view's 丨il flag is already true on entry and the
        // rotation is a valid 0..3 step.
        if (playerView.丨il && rotation >= 0 && rotation <= 3) {
            playerView.IL1Iii_4.setCameraPosture(rotation);
        }
        // Steps 0..3 map to quarter turns, so rotation 3 gives 270; any other value gives -1,
        // meaning no known angle.
        int angle = rotation >= 0 && rotation <= 3 ? rotation * 90 : -1;
        // first is read before the IL1Iii call below, so it reflects the 丨il flag as it was on
        // entry.
        boolean first = !playerView.丨il;
        CapturePlayerView.IL1Iii(playerView, true);
        // Correction continues only when auto-rotate is on, or on a first event whose params ask
        // for one forced rotation.
        boolean needRotate = playerView.ILil_3.isAutoRotateEnable() || (first && playerView.ILil_3.needForceRotateCameraOnce());
        if (!needRotate) {
            return;
        }
        PlayerParams holder = playerView.l丨Li1LL.params;
        if (holder instanceof ICaptureParams) {
            ICaptureParams iCaptureParams = (ICaptureParams) holder;
            int lensType = OffsetUtil.getLensType(iCaptureParams.getOffsetForPlay());
            boolean isSelfie = false;
            // Compensate the rotation angle per lens type, file type and selfie mode.
            switch (lensType) {
                default:
                    break;
                // Lens types 58, 74 and 75 change only a known angle. Unpanorama files flip 180
                // for a selfie at 0/180 or a non-selfie at 90/270; for example, non-selfie 270
                // becomes 450 and is folded to 90 below. Wide-angle selfie always flips 180, and
                // other file types keep the angle.
                case 58:
                case 74:
                case 75:
                    if (angle != -1) {
                        if (iCaptureParams.getFileType() == FileType.UNPANORAMA) {
                            isSelfie = iCaptureParams.getAssetInfo().isSelfie;
                            if ((isSelfie && (angle == 0 || angle == 180)) || (!iCaptureParams.getAssetInfo().isSelfie && (angle == 90 || angle == 270))) {
                                angle += 180;
                            }
                            break;
                        } else {
                            if (iCaptureParams.getFileType() != FileType.WIDE_ANGLE || !iCaptureParams.getAssetInfo().isSelfie) break;
                            angle += 180;
                            break;
                        }
                    }
                    break;
                // Every branch of lens type 50 ends in break, so nothing falls through into case
                // 41.
                case 50:
                    if (iCaptureParams.getFileType() == FileType.UNPANORAMA) {
                        // For unpanorama, only an unknown angle on the first event is filled in,
                        // from the stored posture: posture 1 gives 180 + 90 = 270.
                        if (angle != -1 || !first) break;
                        angle = 180 + iCaptureParams.getCameraPosture() * 90;
                        break;
                    } else if (iCaptureParams.getStabType() != 4) {
                        if (angle == -1 && first) {
                            angle = iCaptureParams.getCameraPosture() * 90;
                        } else {
                            angle = 0;
                        }
                        break;
                    } else {
                        // For stab type 4, an unknown first angle becomes the posture plus a half
                        // turn, normalized; then 90 and 270 are flipped, so 90 becomes 270.
                        if (angle == -1 && first) {
                            angle = AngleUtil.normalize(180 + iCaptureParams.getCameraPosture() * 90);
                        }
                        if (angle != 90 && angle != 270) break;
                        angle += 180;
                        break;
                    }
                case 41:
                    // For lens type 41, fisheye adds a quarter turn to a known angle, so 270
                    // becomes 360 and folds to 0.
                    if (angle != -1 && iCaptureParams.getFileType() == FileType.FISH_EYE) {
                        angle += 90;
                        break;
                    } else if (iCaptureParams.getFileType() != FileType.UNPANORAMA) break;
                    // An unpanorama file with no angle on the first event defaults to 270; a
                    // selfie then flips any known angle by 180.
                    if (angle == -1 && first) {
                        angle = 270;
                    }
                    if (angle == -1 || !iCaptureParams.getAssetInfo().isSelfie) break;
                    angle += 180;
                    break;
                case 35:
                case 34:
                    // Lens types 34 and 35 change only known angles. Unpanorama selfie always
                    // flips 180, and wide angle uses the same selfie/orientation rule as lens 58.
                    if (angle != -1) {
                        if (iCaptureParams.getFileType() == FileType.UNPANORAMA) {
                            if (!iCaptureParams.getAssetInfo().isSelfie) break;
                        } else {
                            if (iCaptureParams.getFileType() != FileType.WIDE_ANGLE || (!iCaptureParams.getAssetInfo().isSelfie || (angle != 0 && angle != 180)) && (iCaptureParams.getAssetInfo().isSelfie || (angle != 90 && angle != 270))) break;
                        }
                        angle += 180;
                    }
                    break;
            }
            // A single subtraction folds sums such as 270 + 180 = 450 back to 90.
            if (angle >= 360) {
                angle -= 360;
            }
        }
        // This is reached with -1 when no angle was known or derived, and with the uncorrected
        // angle when the params are not ICaptureParams.
        playerView.IL1Iii(angle);
    }

    /**
     * Records the new pipeline on the view. The render surface starts only if surface info and
     * 丨丨丨1丨 exist and L丨lLLL is false; setting L丨lLLL afterwards stops a later pipeline from
     * starting it again. The loading listener is notified in every branch.
     */
    @Override
    public void onCreateCameraPipeline(ICameraPreviewPipeline iCameraPreviewPipeline) {
        CapturePlayerView.llI.d("onCreateCameraPipeline");
        playerView.lI丨II = iCameraPreviewPipeline;
        playerView.L丨1丨1丨I();
        CapturePlayerView.I1I(playerView, false);
        IPlayCaptureParams playCaptureParams = playerView.ILil_3;
        if (playCaptureParams == null || playCaptureParams.getCameraRenderSurfaceInfo() == null) {
            CapturePlayerView.llI.e("startCameraRenderSurface return. Custom surface is null");
        } else if (playerView.丨丨丨1丨 == null) {
            CapturePlayerView.llI.e("startCameraRenderSurface return. Render is null");
        } else if (!playerView.L丨lLLL) {
            // Width, height and surface are copied from the params' surface info; the mode type is
            // resolved through I丨L from the params' render model type.
            BMGCameraPreviewerSessionRender.CameraRenderSurfaceInfo cameraRenderSurfaceInfo = new BMGCameraPreviewerSessionRender.CameraRenderSurfaceInfo();
            cameraRenderSurfaceInfo.renderWidth = playerView.ILil_3.getCameraRenderSurfaceInfo().renderWidth;
            cameraRenderSurfaceInfo.renderHeight = playerView.ILil_3.getCameraRenderSurfaceInfo().renderHeight;
            cameraRenderSurfaceInfo.renderModeType = playerView.I丨L.getRenderModel(playerView.ILil_3.getRenderModelType()).getType();
            cameraRenderSurfaceInfo.mSurface = playerView.ILil_3.getCameraRenderSurfaceInfo().mSurface;
            playerView.丨丨丨1丨.startCameraRenderSurface(cameraRenderSurfaceInfo);
            playerView.L丨lLLL = true;
        } else {
            CapturePlayerView.llI.e("startCameraRenderSurface return. Already render surface");
        }
        if (playerView.LL1IL != null) {
            playerView.LL1IL.onLoadingFinish();
        }
    }

    /**
     * The stored pipeline is cleared only when it is the one being released, so a release that
     * arrives after a newer pipeline was created keeps the newer one. L11丨丨丨1 is told in either
     * case.
     */
    @Override
    public void onReleaseCameraPipeline(ICameraPreviewPipeline iCameraPreviewPipeline) {
        CapturePlayerView.llI.d("onReleaseCameraPipeline");
        if (playerView.lI丨II == iCameraPreviewPipeline) {
            playerView.lI丨II = null;
        }
        if (playerView.L11丨丨丨1 != null) {
            playerView.L11丨丨丨1.onReleaseCameraPipeline();
        }
    }

    /**
     * Histograms go to L11丨丨丨1 when it is present and are dropped otherwise.
     */
    @Override
    public void onUpdateHistogram(int[] histogram) {
        if (playerView.L11丨丨丨1 != null) {
            playerView.L11丨丨丨1.onUpdateHistogram(histogram);
        }
    }
}
