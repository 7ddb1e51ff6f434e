// Stand-in for the HZ camera SDK class ProgressThread (vendor SDK not served): polls a progress value and reports each change.
package com.bralelor.camera.library.util;


public class ProgressThread extends Thread {
    public interface ProgressProvider {
        void onProgress(int progress);

        int getProgress();
    }

    private final ProgressProvider provider;
    private volatile boolean cancelled = false;

    public ProgressThread(ProgressProvider provider) {
        super("HZProgress");
        setDaemon(true);
        this.provider = provider;
    }

    @Override
    public void run() {
        int last = -1;
        while (!cancelled) {
            int p = provider.getProgress();
            if (p != last) {
                last = p;
                provider.onProgress(p);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void cancel() {
        cancelled = true;
        interrupt();
    }
}
