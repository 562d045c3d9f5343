package app.netstats;

import app.stats.network.TrafficDetail;

/**
 * Traffic counted for mobile-network requests, read by the traffic monitor on each flush.
 */
public final class MobileStats {
    public static final String TAG = "MobileStats";

    public static final TrafficStore<TrafficDetail> store = new TrafficStore<>();

    private MobileStats() {
    }
}
