// Stand-in for the Insta-style camera SDK entry (vendor SDK not served): remembers the application.
package com.melsatra.sdkcamera;

import android.app.Application;

public final class InstaCameraSDK {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    private InstaCameraSDK() {
    }
}
