// Stand-in for com.melsatra.insta360.basecamera.log.CameraLogger (vendor camera SDK, absent): a
// tagged logger over android.util.Log.
package com.melsatra.insta360.basecamera.log;

import android.util.Log;

public class CameraLogger {
    private final String tag;

    private CameraLogger(String tag) {
        this.tag = tag;
    }

    public static CameraLogger getLogger(Class<?> cls) {
        return new CameraLogger(cls.getSimpleName());
    }

    public void d(String msg) {
        Log.d(tag, msg);
    }

    public void i(String msg) {
        Log.i(tag, msg);
    }

    public void e(String msg) {
        Log.e(tag, msg);
    }

    /** Debug line that is also kept in the SDK's log. */
    public void sd(String msg) {
        Log.d(tag, msg);
    }

    /** Warning line that is also kept in the SDK's log. */
    public void sw(String msg) {
        Log.w(tag, msg);
    }
}
