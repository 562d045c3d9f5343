// Stand-in for com.netease.nimlib.session.s of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// one revoked-message record of a session: a RecentSession entry (session, time, the revoked text) that also
// keeps who revoked it, the record type and, for type 1, the revoke notification.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class s extends RecentSession {
    private final String fromId;
    private final int type;
    private final RevokeMsgNotification notification;

    public s(String sessionId, long time, String fromId, String msg, int type, RevokeMsgNotification notification) {
        super(sessionId, time, msg);
        this.fromId = fromId;
        this.type = type;
        this.notification = notification;
    }

    public String getFromId() {
        return fromId;
    }

    public int getType() {
        return type;
    }

    public RevokeMsgNotification getNotification() {
        return notification;
    }
}
