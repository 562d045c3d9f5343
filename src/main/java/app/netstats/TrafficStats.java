package app.netstats;

import app.stats.network.ExtendedTrafficDetail;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Agora (call) traffic: details wait in pendingTraffic, under pendingLock, until the traffic monitor
 * takes and clears them on its next flush. Agora traffic reported to the monitor reaches
 * subscribers only while there are any.
 */
public final class TrafficStats {
    public static final String TAG = "TrafficStats";

    public static final TrafficStore<ExtendedTrafficDetail> cache = new TrafficStore<>();

    public static final Object pendingLock = new Object();

    public static final ConcurrentHashMap<String, ExtendedTrafficDetail> pendingTraffic = new ConcurrentHashMap<>();

    public static volatile int subscriberCount;

    private TrafficStats() {
    }
}
