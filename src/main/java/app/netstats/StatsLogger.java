package app.netstats;

import app.stats.network.TrafficDetail;

/**
 * Traffic counted for log uploads, read by the traffic monitor on each flush.
 */
public final class StatsLogger {
    public static final String TAG = "StatsLogger";

    public static final TrafficStore<TrafficDetail> store = new TrafficStore<>();

    private StatsLogger() {
    }
}
