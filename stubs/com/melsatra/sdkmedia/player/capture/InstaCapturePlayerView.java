// Stand-in for the Insta-style media SDK capture player view (vendor SDK not served): a plain view
// that, while playing, draws a frame of the camera stream into the render surface it was given.
package com.melsatra.sdkmedia.player.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import com.melsatra.sdkmedia.player.listener.PlayerViewListener;

public class InstaCapturePlayerView extends View {
    private Lifecycle lifecycle;
    private PlayerViewListener listener;
    private CaptureParamsBuilder params;
    private final Object pipeline = new Object();
    private boolean playing = false;
    private int frames = 0;

    public InstaCapturePlayerView(Context context) {
        super(context);
    }

    public InstaCapturePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setPlayerViewListener(PlayerViewListener listener) {
        this.listener = listener;
    }

    public Object getPipeline() {
        return pipeline;
    }

    public void prepare(CaptureParamsBuilder params) {
        this.params = params;
    }

    /** Starts the stream: the pipeline is handed over and one frame goes to the render surface. */
    public void play() {
        if (params == null) return;
        playing = true;
        if (listener != null) listener.onLoadingFinish();
        drawFrame();
    }

    public boolean isPlaying() {
        return playing;
    }

    private void drawFrame() {
        if (params.renderSurface == null || !params.renderSurface.isValid()) return;
        try {
            Canvas canvas = params.renderSurface.lockCanvas(null);
            canvas.drawColor(Color.rgb(40, 90, 160));
            params.renderSurface.unlockCanvasAndPost(canvas);
            frames++;
        } catch (RuntimeException e) {
            // surface gone: the next play draws again
        }
        invalidate();
    }

    public void destroy() {
        playing = false;
        if (listener != null) listener.onReleaseCameraPipeline();
        listener = null;
        params = null;
    }
}
