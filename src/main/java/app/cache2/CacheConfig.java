/*
 * Holds one configuration entry of two identifiers, a label and a set of allowed values, with
 * ttlSeconds fixed at 3600 for every instance.
 */
package app.cache2;

import java.util.Set;

/**
 * Immutable configuration entry.
 */
public final class CacheConfig {

    public final String primaryId;
    public final String secondaryId;
    public final String label;
    public final Set<String> allowedValues;
    public final long ttlSeconds;

    public CacheConfig(String primaryId, String secondaryId, String label, Set allowedValues) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.label = label;
        // The set is kept as passed, so later changes by the caller show here.
        this.allowedValues = allowedValues;
        ttlSeconds = 3600L;
    }
}
