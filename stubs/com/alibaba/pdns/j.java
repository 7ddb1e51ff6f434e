// Stand-in for com.alibaba.pdns.j of Alibaba's HTTP-DNS SDK (not served): runs a task in the
// background.
package com.alibaba.pdns;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class j {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "pdns");
        t.setDaemon(true);
        return t;
    });

    public static void a(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
