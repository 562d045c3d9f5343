// Stand-in for com.netease.nimlib.session.w of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the sessions' read-ack times (kept in memory), as the session read-ack handler (biz.c.j.n) updates and checks them.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class w {

    private static final Map<String, Long> ackTimes = new ConcurrentHashMap<>();

    private static String key(Object sessionId, Object sessionType) {
        int type = sessionType instanceof SessionTypeEnum ? ((SessionTypeEnum) sessionType).getValue() : -1;
        return type + "/" + sessionId;
    }

    private static long timeOf(Object time) {
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }

    /** True when the session's ack time is now later than the time it had before the update (b's answer). */
    public static boolean a(String sessionId, SessionTypeEnum sessionType, Object object) {
        Long now = ackTimes.get(key(sessionId, sessionType));
        return now != null && now > timeOf(object);
    }

    /** Moves the session's ack time forward to the given time (never back); answers the time it had before (0 for none). */
    public static long b(String sessionId, SessionTypeEnum sessionType, Object time) {
        String key = key(sessionId, sessionType);
        long newTime = timeOf(time);
        Long old = ackTimes.get(key);
        long before = old == null ? 0L : old;
        if (newTime > before) {
            ackTimes.put(key, newTime);
        }
        return before;
    }

    /** After the session's ack time moved on: the stand-in keeps no unread counts, so there is nothing to recount. */
    public static void c(Object sessionId, Object sessionType) {
    }
}
