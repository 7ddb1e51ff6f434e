/*
 * Unpacks the calibration table fetched from the camera and sets up the stitch calibration,
 * reporting setup states through the processor. It runs on the processor's worker after
 * CommandResultHandler sees the table request succeed. The progress thread runs only while the
 * engine works. On success the raw packets are removed; on any failure the setup ends as kFailed
 * with 3003.
 */
package com.bralelor.camera.library.photoprocessor;

import android.text.TextUtils;

import com.bralelor.camera.library.common.StringUtil;

import java.io.File;

public class SetupTask implements java.lang.Runnable {
    private final HZPhotoProcessor processor;

    public SetupTask(HZPhotoProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        HZPhotoProcessor.dispatchSetupState(processor, HZPhotoProcessor.SetupState.kStart, HZPhotoProcessor.getDeviceId(processor), 0, null, 0);

        // The progress thread uses ProcessorProgressListener, which reads the engine's progress
        // and forwards it as kProgress states.
        HZPhotoProcessor.startWorker(processor);

        String calibDir = HZPhotoProcessor.getCalibDirOf(processor, HZPhotoProcessor.getHomeDir(processor), HZPhotoProcessor.PanoramaResolution.k8000);
        String calibDirForDisplay = HZPhotoProcessor.getCalibDirOf(processor, HZPhotoProcessor.getHomeDir(processor), HZPhotoProcessor.PanoramaResolution.k2000);

        // Unpacks the packets from calibPacketDir into the 8k calibration folder and the preview
        // folder, using the default preview size 500 by 676 and thumbnail width 2000.
        int unpackResult = HZPhotoProcessor.getEngine(processor).unpackCalibrationTable(HZPhotoProcessor.getCalibPacketDir(processor), calibDir, HZPhotoProcessor.getPreviewCalibDir(processor), HZPhotoProcessor.DEFAULT_PREVIEW_RESOLUTION_WIDTH, HZPhotoProcessor.DEFAULT_PREVIEW_RESOLUTION_HEIGHT, HZPhotoProcessor.DEFAULT_STITCHED_THUMBNAIL_RESOLUTION_WIDTH);
        int setupResult = 0;
        if (unpackResult == 0) {
            // Runs only after a successful unpack. It sets up the 8k calibration together with the
            // 2k one used for display, passing 2000 as the display size.
            setupResult = HZPhotoProcessor.getEngine(processor).setupCalibration(calibDir, calibDirForDisplay, HZPhotoProcessor.PanoramaResolution.k2000.getValue());
            if (setupResult == 0) {

                String comment = StringUtil.builder("Unpack calibration table succeed. [").append(HZPhotoProcessor.getDeviceId(processor)).append(" - ").append(HZPhotoProcessor.getVersion(processor)).append("];").toString();

                // The progress thread is stopped before the terminal state is dispatched, on both
                // the success and failure paths.
                HZPhotoProcessor.stopWorker(processor);
                HZPhotoProcessor.dispatchSetupState(processor, HZPhotoProcessor.SetupState.kSucceed, HZPhotoProcessor.getDeviceId(processor), 0, HZPhotoProcessor.getVersion(processor), 0);

                // Remove the raw calibration packets once unpacked
                String folder = HZPhotoProcessor.getCalibPacketDir(processor);
                String suffix = ".raw";
                if (!TextUtils.isEmpty(folder) && !TextUtils.isEmpty(suffix)) {
                    folder = folder.trim();
                    File dir = new File(folder);
                    if (dir.exists() && dir.isDirectory()) {
                        File[] children = dir.listFiles();
                        int count = children.length;

                        for (int index = 0; index < count; ++index) {
                            File file = children[index];
                            String name = file.getName();
                            if (!TextUtils.isEmpty(name) && name.endsWith(suffix)) {
                                boolean such = file.delete();
                                String msg = "delete file: [" + name + "] " + (such ? "succeed" : "failed");
                            }
                        }
                    }
                }

                return;
            }
        }

        // setupResult stays 0 when the unpack itself failed, so the message then carries only the
        // unpack result.
        String tag = "Unpack calibration table failed. (unpack: " + unpackResult + ", setup: " + setupResult + ")";
        HZPhotoProcessor.stopWorker(processor);
        HZPhotoProcessor.dispatchSetupState(processor, HZPhotoProcessor.SetupState.kFailed, HZPhotoProcessor.getDeviceId(processor), 3003, null, 0);
    }
}
