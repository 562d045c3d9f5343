// Stand-in for com.netease.nimlib.session.SyncConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SyncConfig {
    private static SyncConfig instance;

    public static com.netease.nimlib.session.SyncConfig defaultConfig() {
        if (instance == null) {
            instance = new SyncConfig();
        }
        return instance;
    }

    public Object getType() {
        return null;
    }
}
