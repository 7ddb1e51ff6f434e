// Stand-in for the HZ camera SDK class HZCameraPreviewer (vendor SDK not served): the preview: reads the camera stream through HZGLFrameRenderer.
package com.bralelor.camera.library.previewer;

import android.content.Context;

public class HZCameraPreviewer {
    private final HZGLFrameRenderer renderer;

    public HZCameraPreviewer(Context context, HZIFrameCallback frameCallback) {
        renderer = new HZGLFrameRenderer(frameCallback);
    }

    public void setCalibratedFrameCallback(HZICalibratedFrameCallback callback) {
        renderer.setCalibratedCallback(callback);
    }

    public void onResume() {
        renderer.startWorker();
    }

    public void onPause() {
        renderer.cancelTask();
    }

    public void releasePreview() {
        renderer.release();
    }
}
