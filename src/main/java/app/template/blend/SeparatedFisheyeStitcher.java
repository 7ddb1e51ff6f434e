/*
 * Stitches two separate fisheye images into one panorama file at outputPath. run downloads any
 * input that is a URL into the media cache folder, parses both images and merges their offsets. It
 * then configures a separated-arrangement TemplateBlender with a gyro stabilizer taken from the
 * first image, blends, and writes panorama XMP metadata. It returns 0 on success or a negative
 * code for the failed step, and removes the downloaded copies.
 */
package app.template.blend;

import android.text.TextUtils;

import com.melsatra.algorithm.BlenderInfo;
import com.melsatra.algorithm.OffsetConvert;
import com.melsatra.algorithm.TemplateBlender;
import com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer;
import com.melsatra.arvbmg.render.gyro.ResolveGyroOptions;
import com.melsatra.graphicpath.render.source.ImageAsset;
import com.melsatra.graphicpath.render.util.OffsetUtil;
import com.melsatra.insta360.basemedia.MediaModule;
import com.melsatra.insta360.basemedia.asset.AssetUtils;
import com.melsatra.insta360.basemedia.export.task.ExportTaskUtils;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.ui.player.listener.IOptimizationRunnable;

import app.net.download.FileDownloader;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

public class SeparatedFisheyeStitcher implements IOptimizationRunnable {

    public static final MediaLogger logger = MediaLogger.getLogger(SeparatedFisheyeStitcher.class);

    public String fisheyeUrl1;
    public String fisheyeUrl2;
    public String outputPath;

    public SeparatedFisheyeStitcher(String fisheyeUrl1, String fisheyeUrl2, String outputPath) {
        this.fisheyeUrl1 = fisheyeUrl1;
        this.fisheyeUrl2 = fisheyeUrl2;
        this.outputPath = outputPath;
    }

    @Override
    public boolean hasCache() {
        return false;
    }

    @Override
    public int run() {
        logger.d("SeparatedFisheyeStitchRunnable run");

        // Stays 0 unless a step fails: -35003 for parse, -35006 for offset merge, -35001 for an
        // invalid offset, -35004 for blender init and -35005 for the blend.
        int errorCode = 0;


        File dir = new File(MediaModule.getCacheFolder());
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String file1 = downloadIfRemote(dir, fisheyeUrl1);
        String file2 = downloadIfRemote(dir, fisheyeUrl2);
        // If either input is missing, only a copy that was fetched from a URL is removed; local
        // input paths are not deleted.
        if (file1 == null || file2 == null) {
            if (file1 != null && FileDownloader.isValidUrl(fisheyeUrl1)) {
                new File(file1).delete();
            }
            if (file2 != null && FileDownloader.isValidUrl(fisheyeUrl2)) {
                new File(file2).delete();
            }
            return -35002;
        }

        File outFolder = new File(outputPath).getParentFile();
        if (!outFolder.exists()) {
            outFolder.mkdirs();
        }

        logger.d("outputPath " + outputPath);

        ImageAsset imageAsset1 = new ImageAsset(file1);
        if (!imageAsset1.parse()) {
            logger.e("Template imageAsset parse failed: " + file1);
            errorCode = -35003;
        } else {
            ImageAsset imageAsset2 = new ImageAsset(file2);
            if (!imageAsset2.parse()) {
                logger.e("Template imageAsset parse failed: " + file2);
                errorCode = -35003;
            } else {
                // Output size comes from the first image only: twice its width by its height, so
                // 3040x3040 gives 6080x3040.
                int width = imageAsset1.getWidth() * 2;
                int height = imageAsset1.getHeight();

                // The second image's offset is passed to the merge first.
                String offset = OffsetConvert.mergeSubOffset(imageAsset2.getOffset(), imageAsset1.getOffset());
                if (TextUtils.isEmpty(offset)) {
                    logger.e("mergeSubOffset failed, offset1 = " + imageAsset1.getOffset() + ", offset2 = " + imageAsset2.getOffset());
                    errorCode = -35006;
                } else {
                    logger.d("mergeSubOffset success, result = " + offset + ", offset1 = " + imageAsset1.getOffset() + ", offset2 = " + imageAsset2.getOffset());
                    if (TextUtils.isEmpty(offset) || !OffsetUtil.isValid(offset)) {
                        logger.e("Template invalid offset, offset = " + offset);
                        errorCode = -35001;
                    } else {
                        TemplateBlender blender = new TemplateBlender(0);
                        blender.setColorAdjustment(false);
                        blender.setBlendAngle(8f);
                        blender.setMapSize(200, 100);
                        blender.setFisheyeArrangement(BlenderInfo.FisheyeArrangement.SEPERATED);
                        int initRet = blender.init(offset);

                        logger.d("init = " + initRet);
                        if (initRet < 0) {
                            errorCode = -35004;
                        } else {
                            ResolveGyroOptions resolveGyroOptions = new ResolveGyroOptions();
                            resolveGyroOptions.setLoad(true);
                            resolveGyroOptions.setSingleGyroStabilizerMode(true);
                            resolveGyroOptions.setPreferredStabType(0);
                            // The stabilizer is resolved from the first image with preferred stab
                            // type 0, and its data is loaded before the sphere map is set.
                            BMGSequenceStabilizer stabilizer = BMGSequenceStabilizer.resolveSequenceStabilizer(imageAsset1, resolveGyroOptions);
                            stabilizer.loadData();
                            blender.setFisheye2SphereMapForFlowState(stabilizer, offset, width, height);
                            int ret;
                            // A selfie first image is passed as the first input; otherwise the
                            // order is swapped and the second image goes first.
                            if (AssetUtils.isSelfie(imageAsset1)) {
                                ret = blender.blendImage(file1, file2, outputPath, width, height);
                            } else {
                                ret = blender.blendImage(file2, file1, outputPath, width, height);
                            }
                            logger.d("blend image ret = " + ret);
                            // cancelBlend runs after the blend whatever its result.
                            blender.cancelBlend();
                            if (ret == 0) {
                                // The first image's camera type is written as both the stitching
                                // and the capture software.
                                String cameraType = AssetUtils.getCameraType(imageAsset1);
                                HashMap<String, String> customXmpData = new HashMap<>();
                                customXmpData.put("stitchingSoftware", cameraType);
                                customXmpData.put("captureSoftware", cameraType);
                                ExportTaskUtils.writeXmpPanorama(outputPath, customXmpData, width, height);
                            } else {
                                errorCode = -35005;
                            }
                        }
                    }
                }
            }
        }

        // Every path past the download check reaches this cleanup, so inputs fetched from URLs do
        // not stay in the cache.
        if (FileDownloader.isValidUrl(fisheyeUrl1)) {
            // Delete downloaded camera file.
            new File(file1).delete();
        }
        if (FileDownloader.isValidUrl(fisheyeUrl2)) {
            // Delete downloaded camera file.
            new File(file2).delete();
        }

        if (errorCode != 0) {
            logger.e("Template blender failed, error code = " + errorCode);
            return errorCode;
        }

        logger.d("SeparatedFisheyeStitchRunnable success");
        return 0;
    }

    /**
     * Returns a local path. A URL is downloaded to a new file under dir, named by current millis
     * plus a random UUID, and null is returned if no file exists afterwards; any other string is
     * returned unchanged and treated as a local path.
     */
    public final String downloadIfRemote(File dir, String url) {
        if (FileDownloader.isValidUrl(url)) {
            logger.d("Download camera file, url = " + url);
            File file = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID().toString());
            file.delete();
            FileDownloader.download(url, file.getAbsolutePath());
            if (file.exists()) {
                return file.getAbsolutePath();
            } else {
                return null;
            }
        }
        return url;
    }
}
