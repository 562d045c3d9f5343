// Stand-in for com.netease.nimlib.session.b.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The session cache: it keeps the last sync info and the latest message of each session in memory.
package com.netease.nimlib.session.b;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private final Map<String, IMMessageImpl> latest = new HashMap<>();
    private e syncInfo;

    public static c_2 a() {
        return INSTANCE;
    }

    /** Keeps the session-cache sync info that the server sent. */
    public synchronized void a(e syncInfo) {
        this.syncInfo = syncInfo;
    }

    /** Records the message as the latest one of its session. */
    public synchronized void a(IMMessageImpl message) {
        if (message != null) {
            latest.put(key(message.getSessionId(), message.getSessionType()), message);
        }
    }

    /** Drops the cached session. */
    public synchronized void c(String sessionId, SessionTypeEnum type) {
        latest.remove(key(sessionId, type));
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }
}
