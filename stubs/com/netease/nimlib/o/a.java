// Stand-in for com.netease.nimlib.o.a of the NetEase NIM IM SDK (not served by any registry, R8 name):
// the limits of the SDK's time-sync daemon (com.netease.nimlib.o.d), with the members that the project calls.
package com.netease.nimlib.o;

public class a {

    private final long goodRoundTripMillis;
    private final long maxRoundTripMillis;
    private final int maxRequestCount;
    private final long refreshIntervalMillis;

    public a(long goodRoundTripMillis, long maxRoundTripMillis, int maxRequestCount, long refreshIntervalMillis) {
        this.goodRoundTripMillis = goodRoundTripMillis;
        this.maxRoundTripMillis = maxRoundTripMillis;
        this.maxRequestCount = maxRequestCount;
        this.refreshIntervalMillis = refreshIntervalMillis;
    }

    /** A round trip this short needs no new sample. */
    public long a() {
        return goodRoundTripMillis;
    }

    /** A sample with a longer round trip is not taken. */
    public long b() {
        return maxRoundTripMillis;
    }

    /** Successful requests within one interval before further ones are skipped. */
    public int c() {
        return maxRequestCount;
    }

    /** The interval within which the request count applies. */
    public long d() {
        return refreshIntervalMillis;
    }
}
