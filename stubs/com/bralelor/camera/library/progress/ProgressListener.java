// Stand-in for the HZ camera SDK class ProgressListener (vendor SDK not served): stitch progress.
package com.bralelor.camera.library.progress;


public interface ProgressListener {
    void onProgress(int progress);
}
