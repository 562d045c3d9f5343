/*
 * The contract for source info keyed by a cache key: put stores a CallAnimHost, and get returns
 * what is stored for that key.
 */
package app.sourceinfo;

import cache.CallAnimHost;

public interface SourceInfoStore {
    void put(String cacheKey, CallAnimHost sourceInfo);

    CallAnimHost get(String cacheKey);
}
