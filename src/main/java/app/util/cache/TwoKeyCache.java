package app.util.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Two-level lookup: the outer map is concurrent, and inner maps are synchronized HashMaps.
 */
public final class TwoKeyCache<K1, K2, V> {
    public final ConcurrentHashMap<K1, Map<K2, V>> table = new ConcurrentHashMap<>();

    public final void put(K1 k1, K2 k2, V v) {
        // The inner map for a new k1 is installed atomically, so concurrent puts share one map.
        Map<K2, V> map = this.table.computeIfAbsent(k1, k -> Collections.synchronizedMap(new HashMap<>()));
        map.put(k2, v);
    }

    public final V get(K1 k1, K2 k2) {
        Map<K2, V> map = this.table.get(k1);
        // A missing k1 and a missing k2 both return null.
        return map != null ? map.get(k2) : null;
    }
}
