package com.jalsazo.lib.offline_resource.model;

/**
 * Cache states with fixed codes 1 to 3; getValue differs from ordinal, so CACHED has ordinal 1 but
 * value 2.
 */
public enum CacheStatus {
    PENDING_CACHE(1),
    CACHED(2),
    NO_CACHE(3);

    private final int value;
    
    private CacheStatus(int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return value;
    }
}
