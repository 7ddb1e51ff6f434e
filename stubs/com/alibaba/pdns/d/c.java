// Stand-in for com.alibaba.pdns.d.c, the logger of Alibaba's HTTP-DNS SDK (not served).
package com.alibaba.pdns.d;

import android.util.Log;

public class c {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
