// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.SessionItem of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionItem {
    public long msgTime;
    public Object receiptTime;
    public Object sessionId;

    public SessionItem(String sessionId, long msgTime, long receiptSerial) {
    }
}
