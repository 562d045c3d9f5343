// Stand-in for com.netease.nimlib.net.nos.upload.NetPrefStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the upload config's store of upload tokens by scene and version, and of resumable uploads (the saved
// upload state and the token entry of a task key). Kept in memory here.
package com.netease.nimlib.net.nos.upload;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetPrefStore {
    private final Map<String, Object> entries = new ConcurrentHashMap<>();
    private final Map<String, String> fileCaches = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public NetPrefStore() {
    }

    /** The token entry saved for a task key, as the type it was put in as; null if none. */
    @SuppressWarnings("unchecked")
    public <T> T getEntry(String taskKey) {
        return taskKey == null ? null : (T) entries.get(taskKey);
    }

    public String getFileCache(String taskKey) {
        return taskKey == null ? null : fileCaches.get(taskKey);
    }

    public String getToken(String key, Long value) {
        return tokens.get(key + "#" + value);
    }

    public void putEntry(String cacheKey, Object token) {
        if (cacheKey == null || token == null) {
            return;
        }
        entries.put(cacheKey, token);
    }

    public void putFileCache(String cacheKey, String token) {
        if (cacheKey == null || token == null) {
            return;
        }
        fileCaches.put(cacheKey, token);
    }

    public void putToken(String sceneKey, Long sceneVersion, String string) {
        if (string == null) {
            tokens.remove(sceneKey + "#" + sceneVersion);
            return;
        }
        tokens.put(sceneKey + "#" + sceneVersion, string);
    }

    public void removeEntry(String cacheKey) {
        if (cacheKey != null) {
            entries.remove(cacheKey);
        }
    }

    public void removeFileCache(String cacheKey) {
        if (cacheKey != null) {
            fileCaches.remove(cacheKey);
        }
    }
}
