// Stand-in for com.netease.nimlib.biz.g.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a request's retry policy (how many sends, and the wait between them); d is the policy of acks sent in the background.
package com.netease.nimlib.biz.g;

public class a {
    public static final a d = new a(3, 1000L);

    /** How many times the request is sent at most. */
    public final int times;
    /** Wait between sends, ms. */
    public final long intervalMillis;

    public a(int times, long intervalMillis) {
        this.times = times;
        this.intervalMillis = intervalMillis;
    }
}
