// Stand-in for com.netease.nimlib.session.SessionItem of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a session's read receipt: the session, the time of the last message read and the receipt's own time (serial).
package com.netease.nimlib.session;

public class SessionItem {
    public long msgTime;
    public long receiptTime;
    public String sessionId;

    public SessionItem(String sessionId, long msgTime, long receiptTime) {
        this.sessionId = sessionId;
        this.msgTime = msgTime;
        this.receiptTime = receiptTime;
    }
}
