package app.netstats;

import app.stats.network.ExtendedTrafficDetail;

/**
 * Traffic of other third-party channels, read by the traffic monitor on each flush (its entries
 * replace the Agora entries of the same key). Such traffic reported to the monitor reaches
 * subscribers only while there are any.
 */
public final class WifiStats {
    public static final String TAG = "WifiStats";

    public static final TrafficStore<ExtendedTrafficDetail> cache = new TrafficStore<>();

    public static volatile int subscriberCount;

    private WifiStats() {
    }
}
