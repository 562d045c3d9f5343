package app.chat;

/**
 * Holds a key/value pair with an absolute expiry time in epoch milliseconds, fixed at construction
 * from a TTL given in seconds.
 */
public final class ExpiringEntry {

    public final String key;
    public final String value;
    public long expiresAt;

    public ExpiringEntry() {
        this("", 0L, "");
    }

    public ExpiringEntry(String key, long ttlSeconds, String value) {
        this.key = key;
        this.value = value;
        long currentTime = System.currentTimeMillis();
        // For example, a ttlSeconds of 60 at time T gives T + 60000. A TTL of 0 expires at once.
        this.expiresAt = ttlSeconds * 1000 + currentTime;
    }
}
