/*
 * Adapts the generic ProgressListener callback to a panorama stitch task, passing each progress
 * value with the held task to the task's static notifyProgress method.
 */
package com.bralelor.camera.library.photoprocessor;

import com.bralelor.camera.library.progress.ProgressListener;

public class ProcessorProgressListener2 implements ProgressListener {

    public final HZPhotoProcessor.PanoramaStitchTask progressListener;

    public ProcessorProgressListener2(HZPhotoProcessor.PanoramaStitchTask panoramaStitchTask) {
        this.progressListener = panoramaStitchTask;
    }

    @Override // com.bralelor.camera.library.progress.ProgressListener
    public void onProgress(int progress) {
        HZPhotoProcessor.PanoramaStitchTask.notifyProgress(this.progressListener, progress);
    }
}
