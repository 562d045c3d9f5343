// Stand-in for com.netease.nimlib.session.SessionSyncType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionSyncType extends com.netease.nimlib.session.SyncConfig {

    private static final java.util.Map<Integer, SessionSyncType> CACHE = new java.util.HashMap<>();
    private final int value;

    private SessionSyncType(int value) {
        this.value = value;
    }

    // One instance per value, so that two lookups of the same value give the same object.
    public static SessionSyncType fromValue(Object object) {
        int code = object instanceof Number ? ((Number) object).intValue() : 0;
        synchronized (CACHE) {
            SessionSyncType type = CACHE.get(code);
            if (type == null) {
                type = new SessionSyncType(code);
                CACHE.put(code, type);
            }
            return type;
        }
    }
}
