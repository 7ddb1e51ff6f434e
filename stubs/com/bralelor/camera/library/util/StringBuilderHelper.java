// Stand-in for the HZ camera SDK class StringBuilderHelper (vendor SDK not served): string builder helper.
package com.bralelor.camera.library.util;


public final class StringBuilderHelper {
    public static StringBuilder create(String start) {
        return new StringBuilder(start == null ? "" : start);
    }

    private StringBuilderHelper() {
    }
}
