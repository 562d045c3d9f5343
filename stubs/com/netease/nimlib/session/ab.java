// Stand-in for com.netease.nimlib.session.ab of the NetEase NIM IM SDK (not served by any registry):
// the record of custom-notification ids already received, so a repeated one is dropped.
package com.netease.nimlib.session;

import java.util.LinkedHashSet;
import java.util.Set;

public class ab {
    private static final ab INSTANCE = new ab();
    private static final int LIMIT = 1000;
    private final LinkedHashSet<Long> seen = new LinkedHashSet<>();

    public static ab a() {
        return INSTANCE;
    }

    /** True when the id is new (and records it); false for an id already seen. */
    public synchronized boolean a(Long msgId) {
        if (!seen.add(msgId)) {
            return false;
        }
        // Only the latest ids are kept.
        if (seen.size() > LIMIT) {
            Long oldest = seen.iterator().next();
            seen.remove(oldest);
        }
        return true;
    }
}
