/*
 * Runs one preview calibration on the processor's worker. The engine calibrates the given frame,
 * and the callback gets the result with the width and height from the processor's calibration
 * handle. The pending slot that calibratePreview reserved is given back afterwards.
 */
package com.bralelor.camera.library.photoprocessor;

public class CalibrationTask implements java.lang.Runnable {
    private final HZPhotoProcessor processor;
    private final byte[] photoData;
    private final HZPhotoProcessor.IProcessorCalibrationResult resultCallback;

    public CalibrationTask(HZPhotoProcessor processor, byte[] data, HZPhotoProcessor.IProcessorCalibrationResult callback) {
        super();
        this.processor = processor;
        this.photoData = data;
        this.resultCallback = callback;
    }

    @Override
    public void run() {
        byte[] dst = HZPhotoProcessor.getEngine(processor).calibratePreview(photoData);

        resultCallback.onPreviewCalibrated(dst, HZPhotoProcessor.getCalibrationHandle(processor).width, HZPhotoProcessor.getCalibrationHandle(processor).height);
        HZPhotoProcessor.decrementPendingCount(processor);
    }
}
