// Stand-in for com.netease.nimlib.net.nos.upload.NetPrefStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.nos.upload;

import java.util.HashMap;
import java.util.Map;

// The NOS uploader's caches, kept in memory: upload entries and file caches by task key, and
// tokens by scene key and scene version.
public class NetPrefStore {

    private final Map<String, Object> entries = new HashMap<>();
    private final Map<String, String> fileCaches = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    public NetPrefStore() {
    }

    public synchronized Object getEntry(String taskKey) {
        return entries.get(taskKey);
    }

    public synchronized String getFileCache(String taskKey) {
        return fileCaches.get(taskKey);
    }

    public synchronized String getToken(String key, Long value) {
        return tokens.get(key + "#" + value);
    }

    public synchronized void putEntry(String cacheKey, Object token) {
        entries.put(cacheKey, token);
    }

    public synchronized void putFileCache(String cacheKey, String token) {
        fileCaches.put(cacheKey, token);
    }

    public synchronized void putToken(String sceneKey, Long sceneVersion, String string) {
        tokens.put(sceneKey + "#" + sceneVersion, string);
    }

    public synchronized void removeEntry(String cacheKey) {
        entries.remove(cacheKey);
    }

    public synchronized void removeFileCache(String cacheKey) {
        fileCaches.remove(cacheKey);
    }
}
