// Stand-in for com.netease.nimlib.session.SessionUserCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionUserCache {
    private static SessionUserCache instance;

    public static com.netease.nimlib.session.SessionUserCache getInstance() {
        if (instance == null) {
            instance = new SessionUserCache();
        }
        return instance;
    }

    public void reload() {
    }

    public void updateTimeTag(int timeTag) {
    }
}
