/*
 * Process-wide concurrent map from long keys to SessionEntry records.
 */
package app.netstat;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public static final ConcurrentHashMap<Long, SessionEntry> entries = new ConcurrentHashMap<>();
}
