// Stand-in for com.melsatra.insta360.basecamera.CameraModule (vendor camera SDK, absent): holds
// the application the SDK was started with.
package com.melsatra.insta360.basecamera;

import android.app.Application;
import android.content.Context;

public class CameraModule {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getApplicationContext() {
        return application == null ? null : application.getApplicationContext();
    }
}
