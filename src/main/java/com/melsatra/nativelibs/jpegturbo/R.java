package com.melsatra.nativelibs.jpegturbo;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820840;

        private string() {
        }
    }
}
