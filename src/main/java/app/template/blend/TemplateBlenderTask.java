/*
 * Produces a blended template image from a VR360 image described by IImageParams and hands its
 * path to a Callback. run empties and recreates the params' template cache folder and downloads
 * the source if it is a URL. It parses the image for size and offset, configures a
 * connected-arrangement TemplateBlender with a gyro stabilizer, and blends into a .jpg in that
 * folder. On success it calls onUrlReady with that path and returns 0; otherwise it returns a
 * negative code and the callback is not called.
 */
package app.template.blend;

import android.text.TextUtils;

import com.melsatra.algorithm.BlenderInfo;
import com.melsatra.algorithm.TemplateBlender;
import com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer;
import com.melsatra.arvbmg.render.gyro.ResolveGyroOptions;
import com.melsatra.graphicpath.render.source.ImageAsset;
import com.melsatra.graphicpath.render.util.OffsetUtil;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.CameraType;
import com.melsatra.insta360.basemedia.model.FileType;
import com.melsatra.insta360.basemedia.ui.player.image.IImageParams;
import com.melsatra.insta360.basemedia.ui.player.listener.IOptimizationRunnable;
import com.melsatra.insta360.basemedia.util.FileUtils;

import app.net.download.FileDownloader;

import java.io.File;

public class TemplateBlenderTask implements IOptimizationRunnable {

    /**
     * Receives the local path of the blended output; ImageUrlUpdater is one implementation.
     */
    public interface Callback {
        void onUrlReady(String blendedUrl);
    }

    public static final MediaLogger logger = MediaLogger.getLogger(TemplateBlenderTask.class);

    public IImageParams params;
    public Callback callback;

    public TemplateBlenderTask(IImageParams params, Callback callback){
        this.params = params;
        this.callback = callback;
    }

    @Override
    public int run() {
        logger.d("TemplateBlenderRunnable run");
        if (params.getFileType() != FileType.VR360) {
            logger.e("Template invalid file type, current file type = " + params.getFileType());
            return -35000;
        }

        File dir = new File(params.getCacheTemplateBlenderRootPath());
        // Earlier results in the folder are wiped on each run before the folder is recreated.
        FileUtils.fullDelete(dir);
        if (!dir.exists()){
            dir.mkdirs();
        }
        String orignalFilePath = params.getUrlsForPlay();
        String fileName = params.getName();
        if (FileDownloader.isValidUrl(orignalFilePath)) {
            logger.d("Download camera file, url = " + orignalFilePath);
            // The download target is named by current millis plus the params' name.
            File file = new File(dir, System.currentTimeMillis() + "_" + fileName);
            file.delete();
            FileDownloader.download(orignalFilePath, file.getAbsolutePath());
            // The path switches to the local file before the existence check; a missing file ends
            // the run with -35002.
            orignalFilePath = file.getAbsolutePath();
            if (!file.exists()) {
                return -35002;
            }
        }

        int errorCode = 0;
        // The output sits in the cache folder with the last extension replaced by .jpg, so the
        // name IMG_1.insp gives IMG_1.jpg; with no dot in the path, the name is kept as is.
        String templatePath = dir.getAbsolutePath() + "/" + fileName;
        if (templatePath.lastIndexOf(".") != -1) {
            templatePath = templatePath.substring(0, templatePath.lastIndexOf(".")) + ".jpg";
        }
        logger.d("templatePath " + templatePath);

        // Size and offset are read from getUrlForParse, while the blend input is the play path,
        // which may be the downloaded copy.
        ImageAsset imageAsset = new ImageAsset(params.getUrlForParse());
        if (!imageAsset.parse()) {
            logger.e("Template imageAsset parse failed");
            errorCode = -35003;
        } else {
            int width = imageAsset.getWidth();
            int height = imageAsset.getHeight();
            String offset = imageAsset.getOffset();
            if (TextUtils.isEmpty(offset) || !OffsetUtil.isValid(offset)) {
                logger.e("Template invalid offset, offset = " + offset);
                errorCode = -35001;
            } else {
                TemplateBlender blender = new TemplateBlender(0);
                blender.setColorAdjustment(false);
                // Blend angle is 8, raised to 10 for ONEX cameras.
                float blendAngle = 8f;
                CameraType cameraType = CameraType.getForType(params.getCameraType());
                if (cameraType == CameraType.ONEX){
                    blendAngle = 10f;
                }
                blender.setBlendAngle(blendAngle);
                blender.setMapSize(200, 100);
                blender.setFisheyeArrangement(BlenderInfo.FisheyeArrangement.CONNECTED);
                int initRet = blender.init(offset);
                logger.d("init = " + initRet);
                if (initRet < 0) {
                    errorCode = -35004;
                } else {
                    ResolveGyroOptions resolveGyroOptions = new ResolveGyroOptions();
                    resolveGyroOptions.setLoad(true);
                    resolveGyroOptions.setSingleGyroStabilizerMode(true);
                    // Unlike the stitcher, which fixes the stab type at 0, this takes the
                    // preferred stab type from the params.
                    resolveGyroOptions.setPreferredStabType(params.getStabType());
                    BMGSequenceStabilizer stabilizer = BMGSequenceStabilizer.resolveSequenceStabilizer(imageAsset, resolveGyroOptions);
                    blender.setFisheye2SphereMapForFlowState(stabilizer, offset, width, height);
                    int ret = blender.blendImage(orignalFilePath, templatePath, width, height);
                    logger.d("blend image ret = " + ret);
                    blender.cancelBlend();
                    if (ret == 0) {
                        errorCode = 0;
                    } else {
                        errorCode = -35005;
                    }
                }
            }
        }

        if (errorCode != 0) {
            logger.e("Template blender failed, error code = " + errorCode);
            return errorCode;
        }
        // The callback runs on the thread executing run, and only after a successful blend.
        if (callback != null){
            callback.onUrlReady(templatePath);
        }
        logger.d("TemplateBlenderRunnable success");
        return 0;
    }

    @Override
    public boolean hasCache() {
        return false;
    }
}
