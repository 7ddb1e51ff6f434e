// Stand-in for the HZ camera SDK class TimeoutMonitor (vendor SDK not served): fails tasks that run past their timeout.
package com.bralelor.camera.library.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TimeoutMonitor {
    public interface Task {
        int getTimeout();

        long getStartTime();

        void onTimeout();
    }

    private static TimeoutMonitor instance;
    private final List<Task> tasks = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "HZTimeout");
        t.setDaemon(true);
        return t;
    });

    public static synchronized TimeoutMonitor getInstance() {
        if (instance == null) {
            instance = new TimeoutMonitor();
        }
        return instance;
    }

    private TimeoutMonitor() {
        timer.scheduleWithFixedDelay(this::check, 1, 1, TimeUnit.SECONDS);
    }

    public void add(Task task) {
        tasks.add(task);
    }

    public void remove(Task task) {
        tasks.remove(task);
    }

    private void check() {
        long now = System.currentTimeMillis();
        for (Task t : tasks) {
            if (t.getStartTime() > 0 && now - t.getStartTime() > t.getTimeout()) {
                tasks.remove(t);
                t.onTimeout();
            }
        }
    }
}
