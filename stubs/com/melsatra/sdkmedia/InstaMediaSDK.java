// Stand-in for the Insta-style media SDK entry (vendor SDK not served): remembers the application.
package com.melsatra.sdkmedia;

import android.app.Application;

public final class InstaMediaSDK {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    private InstaMediaSDK() {
    }
}
