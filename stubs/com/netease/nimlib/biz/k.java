// Stand-in for com.netease.nimlib.biz.k of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The SDK's request sender. There is no NetEase server here: a request handed to it is counted and dropped.
package com.netease.nimlib.biz;

public class k {
    private static final k INSTANCE = new k();

    private int dropped;

    public static k a() {
        return INSTANCE;
    }

    /** Sends a request to the IM server: no server here, so it is dropped. */
    public synchronized void a(Object request) {
        dropped++;
    }

    /** Sends a request with its retry policy: no server here, so it is dropped. */
    public synchronized void a(Object request, Object retryPolicy) {
        dropped++;
    }

    /** The address of the link in use: none, as no link to a NetEase server is made. */
    public String g() {
        return null;
    }
}
