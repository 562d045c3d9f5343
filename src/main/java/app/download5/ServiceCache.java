/*
 * Shared, thread-safe static map from a string key to a CoroutineScope.
 */
package app.download5;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceCache {
    public static final ConcurrentHashMap<String, CoroutineScope> services = new ConcurrentHashMap<>();
}
