// Stand-in for the HZ camera SDK class WorkerThread (vendor SDK not served): a single background thread that counts its queued tasks.
package com.bralelor.camera.library.worker;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WorkerThread {
    private final ThreadPoolExecutor executor;

    public WorkerThread(String name) {
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    public void post(Runnable task) {
        executor.execute(task);
    }

    /** Tasks waiting or running. */
    public int getTaskCount() {
        return (int) (executor.getTaskCount() - executor.getCompletedTaskCount());
    }

    public void cancelTasks() {
        executor.getQueue().clear();
    }

    public void quit() {
        executor.shutdownNow();
    }
}
