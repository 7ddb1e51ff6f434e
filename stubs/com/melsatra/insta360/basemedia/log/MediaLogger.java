// Stand-in for com.melsatra.insta360.basemedia.log.MediaLogger (vendor media SDK, absent): a
// tagged logger over android.util.Log; t() logs a throwable, at most once per interval for a key.
package com.melsatra.insta360.basemedia.log;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MediaLogger {
    private static final Map<String, Long> LAST_REPORT = new HashMap<>();

    private final String tag;

    private MediaLogger(String tag) {
        this.tag = tag;
    }

    public static MediaLogger getLogger(Class<?> cls) {
        return new MediaLogger(cls.getSimpleName());
    }

    public void d(String msg) {
        Log.d(tag, msg);
    }

    public void i(String msg) {
        Log.i(tag, msg);
    }

    public void w(String msg) {
        Log.w(tag, msg);
    }

    public void e(String msg) {
        Log.e(tag, msg);
    }

    public void t(Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    public void t(Throwable throwable, String key, long intervalMs) {
        long now = SystemClock.uptimeMillis();
        synchronized (LAST_REPORT) {
            Long last = LAST_REPORT.get(key);
            if (last != null && now - last < intervalMs) {
                return;
            }
            LAST_REPORT.put(key, now);
        }
        t(throwable);
    }
}
