/*
 * Receives stabilizer load progress callbacks for one image-to-image task and logs each update at
 * debug level, tagged with that task's play URLs and the loaded and total counts.
 */
package app.stabilizer.task;

import com.garsario.sdk.core.render.stabilizer.StabilizerLoadListener;

import com.melsatra.insta360.basemedia.export.task.single.ImageToImageTask;

public class StabilizerProgressListener implements StabilizerLoadListener {
    public final ImageToImageTask imageTask;

    public StabilizerProgressListener(ImageToImageTask imageToImageTask) {
        this.imageTask = imageToImageTask;
    }

    @Override
    public void onStabilizerLoadProgress(long loaded, long total) {
        ImageToImageTask.logger.d(imageTask.work.getUrlsForPlay() + " onStabilizerLoadProgress: " + loaded + " / " + total);
    }
}
