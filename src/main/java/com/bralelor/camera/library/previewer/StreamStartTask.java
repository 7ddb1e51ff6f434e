/*
 * Worker-thread runnable that, when run, reads the current path from the StreamSource singleton
 * and starts native stream reading on its renderer.
 */
package com.bralelor.camera.library.previewer;

import com.bralelor.camera.library.stream.StreamSource;

public class StreamStartTask implements Runnable {
    public final HZGLFrameRenderer renderer;

    public StreamStartTask(HZGLFrameRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        String path = StreamSource.getInstance().getStreamPath();
        HZGLFrameRenderer.startReadStream(renderer, path);
    }
}
