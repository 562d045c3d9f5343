// Stand-in for com.netease.nimlib.session.SessionConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionConfig {
    private static SessionConfig instance;

    public static com.netease.nimlib.session.SessionConfig getInstance() {
        if (instance == null) {
            instance = new SessionConfig();
        }
        return instance;
    }

    public int getReliableType() {
        return 0;
    }
}
