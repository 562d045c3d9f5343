// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.linkcache.LinkCacheManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.linkcache;

public class LinkCacheManager {
    private static LinkCacheManager instance;

    public static com.netease.nimlib.push.linkcache.LinkCacheManager getInstance() {
        if (instance == null) {
            instance = new LinkCacheManager();
        }
        return instance;
    }

    public long getLinkTimeout() {
        return 0;
    }

    public boolean isEnabled() {
        return false;
    }
}
