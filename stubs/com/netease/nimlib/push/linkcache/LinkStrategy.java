// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.linkcache.LinkStrategy of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.linkcache;

public class LinkStrategy {
    private static LinkStrategy instance;

    public static com.netease.nimlib.push.linkcache.LinkStrategy create() {
        if (instance == null) {
            instance = new LinkStrategy();
        }
        return instance;
    }

    public Object getConnectTimeout() {
        return null;
    }

    public Object getQuickConnectTimeout() {
        return null;
    }

    public Object getRetryCount() {
        return null;
    }

    public long getSucceedLinkTtl() {
        return 0;
    }

    public Object getWebSocketConnectTimeout() {
        return null;
    }

    public boolean isQuickConnectEnabled() {
        return false;
    }
}
