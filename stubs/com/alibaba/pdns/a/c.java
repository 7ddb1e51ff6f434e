// Stand-in for com.alibaba.pdns.a.c of Alibaba's HTTP-DNS SDK (not served): the task that drops
// timed-out entries from the cache e.
package com.alibaba.pdns.a;

public class c implements Runnable {
    @Override
    public void run() {
        e.c();
    }
}
