package app.netstats;

import app.stats.network.TrafficDetail;

/**
 * Traffic counted for cached network requests, read by the traffic monitor on each flush. A batch
 * of network traffic reported to the monitor reaches its subscribers only while there are any.
 */
public final class StatsCache {
    public static final String TAG = "StatsCache";

    public static final TrafficStore<TrafficDetail> store = new TrafficStore<>();

    public static volatile int subscriberCount;

    private StatsCache() {
    }
}
