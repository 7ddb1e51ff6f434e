// Stand-in for the HZ camera SDK class StringUtil (vendor SDK not served): string builder helper.
package com.bralelor.camera.library.common;


public final class StringUtil {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start == null ? "" : start);
    }

    private StringUtil() {
    }
}
