package app.netstats;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The traffic one source has counted since the monitor last started, keyed by request: the monitor
 * clears it when it starts and reads a copy of it on each flush.
 */
public final class TrafficStore<V> {
    public final ConcurrentHashMap<String, V> entries = new ConcurrentHashMap<>();

    public void reset() {
        entries.clear();
    }

    public ConcurrentHashMap<String, V> snapshot() {
        return new ConcurrentHashMap<>(entries);
    }
}
