/*
 * Stitches one preview frame into the running thumbnail on the worker and reports the stitched
 * bytes with their index and the matching preview size. The preview stitch calibration is loaded
 * on demand, and the task fails with 3002 if it cannot be.
 */
package com.bralelor.camera.library.photoprocessor;

import android.util.Log;

public class PreviewStitchTask implements java.lang.Runnable {
    private byte[] photoData;
    private int previewIndex;
    private final HZPhotoProcessor processor;
    private final HZPhotoProcessor.IProcessorStitchPreviewPhotoResult resultCallback;

    public PreviewStitchTask(HZPhotoProcessor processor, int index, HZPhotoProcessor.IProcessorStitchPreviewPhotoResult callback, byte[] data) {
        this.processor = processor;
        previewIndex = index;
        resultCallback = callback;
        photoData = data;
    }

    @Override
    public void run() {
        // Index 0 starts a new sequence, so the engine's previous preview stitch is reset before
        // anything else.
        if (previewIndex == 0) {
            HZPhotoProcessor.getEngine(processor).resetPreviewStitch();
        }

        if (!HZPhotoProcessor.ensureCalibrationLoaded(processor)) {
            Log.e("HZPhotoProcessor", "Prepare preview stitch failed.");

            resultCallback.onStitchPreviewPhotoFailed(3002);
            return;
        }

        byte[] dstData = HZPhotoProcessor.getEngine(processor).stitchPreview(photoData, previewIndex);

        resultCallback.onPreviewPhotoStitched(dstData, previewIndex, HZPhotoProcessor.getPreviewSizes(processor)[previewIndex]);
    }
}
