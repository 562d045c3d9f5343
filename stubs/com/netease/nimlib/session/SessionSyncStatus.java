// Stand-in for com.netease.nimlib.session.SessionSyncStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionSyncStatus {

    private static final java.util.Map<Integer, SessionSyncStatus> CACHE = new java.util.HashMap<>();
    private final int value;

    private SessionSyncStatus(int value) {
        this.value = value;
    }

    // One instance per value, so that two lookups of the same value give the same object.
    public static SessionSyncStatus fromValue(Object object) {
        int code = object instanceof Number ? ((Number) object).intValue() : 0;
        synchronized (CACHE) {
            SessionSyncStatus type = CACHE.get(code);
            if (type == null) {
                type = new SessionSyncStatus(code);
                CACHE.put(code, type);
            }
            return type;
        }
    }
}
