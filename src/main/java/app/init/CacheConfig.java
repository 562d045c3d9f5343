/*
 * Immutable cache setting of an expiry in seconds and a key; the default is 14400 seconds (four
 * hours) with an empty key.
 */
package app.init;

public final class CacheConfig {
    public final double expirySeconds;
    public final String cacheKey;

    public CacheConfig() {
        this.expirySeconds = 14400.0d;
        this.cacheKey = "";
    }

    public CacheConfig(double expirySeconds, String cacheKey) {
        this.expirySeconds = expirySeconds;
        this.cacheKey = cacheKey;
    }
}
