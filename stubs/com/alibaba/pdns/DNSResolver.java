// Stand-in for com.alibaba.pdns.DNSResolver of Alibaba's HTTP-DNS SDK (not served): the settings
// the vendored cache class com.alibaba.pdns.a.e reads, and the cache clear it asks for.
package com.alibaba.pdns;

public class DNSResolver {
    /** Hosts whose cache entries are kept. */
    public static String[] domains;
    /** Query type: "1" for IPv4, "28" for IPv6. */
    public static String qType = "1";
    public static boolean enableCache = true;

    private static final DNSResolver INSTANCE = new DNSResolver();

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public void clear() {
        com.alibaba.pdns.a.e.b();
    }
}
