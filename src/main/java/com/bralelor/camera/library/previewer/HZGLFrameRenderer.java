/*
 * Drives a GLSurfaceView preview by handing surface creation, resizing and drawing to native GLES
 * code, and starts native stream reading on a worker thread named HZPreviewer. Frames reaching
 * onFrame go to the raw frame callback and, when a calibrated callback is set, through the shared
 * photo processor's preview calibration. startWorker starts stream reading, cancelTask stops it,
 * and release frees native state and quits the worker.
 */
package com.bralelor.camera.library.previewer;

import android.opengl.GLSurfaceView;

import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor;
import com.bralelor.camera.library.util.StringBuilderHelper;
import com.bralelor.camera.library.worker.WorkerThread;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class HZGLFrameRenderer implements GLSurfaceView.Renderer {
    private WorkerThread workerThread;
    private HZIFrameCallback frameCallback;
    private HZICalibratedFrameCallback calibratedCallback;
    public HZGLFrameRenderer(HZIFrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    // Lets the stream task start reading on the renderer's native side.
    public static void startReadStream(HZGLFrameRenderer renderer, String path) {
        renderer.nativeStartReadStream(path);
    }

    /**
     * Asks native init for GLES version 3.0; because onSurfaceCreated calls this, it runs again
     * whenever the GL surface is recreated.
     */
    public void initGles() {
        nativeGLESInit(3.0f);
    }

    private void onFrame(byte[] frame, int length, int width, int height) {
        String simpleName = "Read frame len: " + length;
        HZIFrameCallback hZIFrameCallback = this.frameCallback;
        if (hZIFrameCallback != null) {
            hZIFrameCallback.onFrame(frame, length, width, height);
        }
        // Calibration runs only when a calibrated callback is registered, and the raw callback
        // above has already fired.
        if (this.calibratedCallback != null) {
            HZPhotoProcessor.sharedProcessor().calibratePreview(frame, new HZPhotoProcessor.IProcessorCalibrationResult() {
                @Override
                public void onPreviewCalibrated(byte[] betterFrame, int width, int height) {
                    // The fields are read again when the result arrives, so clearing either
                    // callback before then stops delivery.
                    HZICalibratedFrameCallback callback = calibratedCallback;
                    if (callback != null && frameCallback != null) {
                        callback.onCalibratedFrame(betterFrame, width, height);
                    }
                }
            });
        }
    }

    /**
     * Synchronized with startWorker so cancelling and posting the stream task do not interleave;
     * native reading is stopped even when no worker exists yet.
     */
    public synchronized void cancelTask() {
        WorkerThread hZWorkerThread = this.workerThread;
        if (hZWorkerThread != null) {
            StringBuilderHelper.create("Cancel task: ").append(hZWorkerThread.getTaskCount()).toString();
            this.workerThread.cancelTasks();
        }
        nativeStopReadStream();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        nativeGLESRender();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        nativeGLESResize(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eGLConfig) {
        initGles();
    }

    /**
     * Native resources are freed before the worker quits, and nulling the field lets a later
     * startWorker build a fresh thread.
     */
    public void release() {
        nativeRelease();
        WorkerThread thread = this.workerThread;
        if (thread != null) {
            thread.quit();
            this.workerThread = null;
        }
    }

    public synchronized void startWorker() {
        if (this.workerThread == null) {
            this.workerThread = new WorkerThread("HZPreviewer");
        }
        // Keeps at most one stream task pending or running: with a task count of 1 or more, no
        // further task is posted.
        if (this.workerThread.getTaskCount() >= 1) {
            return;
        }
        this.workerThread.post(new StreamStartTask(this));
    }

    private native void nativeRelease();
    private native void nativeGLESInit(float glesVersion);
    private native void nativeGLESRender();
    private native void nativeGLESResize(int width, int height);
    private native void nativeStartReadStream(String path);

    private native void nativeStopReadStream();

    public void setFrameCallback(HZIFrameCallback callback) {
        frameCallback = callback;
    }

    public void setCalibratedCallback(HZICalibratedFrameCallback callback) {
        calibratedCallback = callback;
    }
}
