// Stand-in for com.alibaba.pdns.a.b of Alibaba's HTTP-DNS SDK (not served): one cache entry
// (value, ttl in seconds, error code) stamped with the second it was made.
package com.alibaba.pdns.a;

public class b {
    private final Object value;
    private final int ttl;
    private final int errCode;
    private final int time;

    public b(Object value, int ttl, int errCode) {
        this.value = value;
        this.ttl = ttl;
        this.errCode = errCode;
        this.time = (int) (System.currentTimeMillis() / 1000);
    }

    public Object a() {
        return value;
    }

    /** Time to live in seconds. */
    public int b() {
        return ttl;
    }

    /** Second at which the entry was made. */
    public int c() {
        return time;
    }
}
