// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.nos.upload.NetPrefStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.nos.upload;

public class NetPrefStore {

    public NetPrefStore() {
    }

    public Object getEntry(String taskKey) {
        return null;
    }

    public String getFileCache(String taskKey) {
        return null;
    }

    public String getToken(String key, Long value) {
        return null;
    }

    public void putEntry(String cacheKey, Object token) {
    }

    public void putFileCache(String cacheKey, String token) {
    }

    public void putToken(String sceneKey, Long sceneVersion, String string) {
    }

    public void removeEntry(String cacheKey) {
    }

    public void removeFileCache(String cacheKey) {
    }
}
