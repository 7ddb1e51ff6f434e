package com.melsatra.minicamera;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820840;
        public static final int cancel = 2131820977;
        public static final int gpsNotifyMsg = 2131821014;
        public static final int notifyTitle = 2131821062;
        public static final int setting = 2131821071;

        private string() {
        }
    }
}
