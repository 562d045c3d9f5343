// Stand-in for the NIM IM SDK's RecentSessionList (not served by any registry): one page of the
// server's session list.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

public class RecentSessionList implements Serializable {
    private final List<RecentSession> sessionList;
    private final boolean hasMore;

    public RecentSessionList(List<RecentSession> sessionList, boolean hasMore) {
        this.sessionList = sessionList;
        this.hasMore = hasMore;
    }

    public List<RecentSession> getSessionList() {
        return sessionList;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
