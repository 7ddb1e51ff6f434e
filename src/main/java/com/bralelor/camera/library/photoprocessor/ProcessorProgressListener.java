/*
 * Adapts the processor to ProgressThread. getProgress reads the stitch engine's progress, or 0
 * without an engine. onProgress forwards a value to the setup delegate as a kProgress state,
 * carried in the step argument.
 */
package com.bralelor.camera.library.photoprocessor;

import com.bralelor.camera.library.util.ProgressThread;

public class ProcessorProgressListener implements ProgressThread.ProgressProvider {
    private final HZPhotoProcessor processor;

    public ProcessorProgressListener(HZPhotoProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onProgress(int progress) {
        HZPhotoProcessor.dispatchSetupState(processor, HZPhotoProcessor.SetupState.kProgress, HZPhotoProcessor.getDeviceId(processor), 0, null, progress);
    }

    @Override
    public int getProgress() {
        return HZPhotoProcessor.getEngine(processor) != null ? HZPhotoProcessor.getEngine(processor).getProgress() : 0;
    }
}
