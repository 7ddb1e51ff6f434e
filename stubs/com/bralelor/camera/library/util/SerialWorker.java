// Stand-in for the HZ camera SDK class SerialWorker (vendor SDK not served): runs tasks one after another on its own thread.
package com.bralelor.camera.library.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialWorker {
    private final ExecutorService executor;

    public SerialWorker(String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void quit() {
        executor.shutdownNow();
    }
}
