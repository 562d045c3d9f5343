package app.netstats;

import app.stats.network.TrafficDetail;

/**
 * Traffic counted for API requests, read by the traffic monitor on each flush.
 */
public final class NetworkStats {
    public static final String TAG = "NetworkStats";

    public static final TrafficStore<TrafficDetail> store = new TrafficStore<>();

    private NetworkStats() {
    }
}
