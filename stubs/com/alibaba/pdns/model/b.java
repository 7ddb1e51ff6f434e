// Stand-in for com.alibaba.pdns.model.b of Alibaba's HTTP-DNS SDK (not served): a resolved name
// with its ttl (d) and error code (e).
package com.alibaba.pdns.model;

public class b {
    public int d;
    public int e;
}
